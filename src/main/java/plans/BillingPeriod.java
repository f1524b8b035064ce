package plans;

/** The premium onboarding's three plans, in card order (first, second, third). */
public enum BillingPeriod {
    WEEKLY,
    MONTHLY,
    ANNUALLY
}
