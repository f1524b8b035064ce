/*
 * Builds the premium purchase screen: it inflates the view binding, styles the header gradient,
 * title, purchase button and terms sentence, then gives the weekly, monthly and yearly plan rows
 * and the close, purchase and trial controls OptionClickListener instances indexed 0 to 5. The
 * select and unselect helpers toggle both a row's selected state and its radio button, and depend
 * on binding, which is only set inside onCreateView. The back callback, the billing empty-state
 * observer and observeBilling are all tied to the view lifecycle owner. Monthly is the plan
 * selected when the view is created.
 */
package timewarp.timewarpscan.facescanner.ui.premium

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.q0_2
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import billing.BillingManager
import app.callbacks.MultiLambda
import bindings.PremiumFragmentBinding
import kotlinx.coroutines.launch
import premium.BaseFragment
import premium.OptionClickListener
import premium.observeBilling
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.ui.MainActivity2
import unnamed.LinkSpan
import utils.hide
import utils.show

class PremiumFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; calling any select or unselect helper before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PremiumFragmentBinding
    lateinit var billingManager: BillingManager

    val onBackPressedCallback = q0_2(this, 9)

    /**
     * Fixed at true, so onCreateView always shows the offer details and discount capsules and
     * keeps billingCycleText.
     */
    val discountEnabled = true

    /**
     * Sets isSelected, which drives the row's selected drawable state, and checks its radio; the
     * other rows are not touched, so the caller must unselect them.
     */
    fun selectWeeklyPlan() {
        binding.weeklyPlan.isSelected = true
        binding.weeklyPlan.selectedRadio.isChecked = true
    }

    fun unselectWeeklyPlan() {
        binding.weeklyPlan.isSelected = false
        binding.weeklyPlan.selectedRadio.isChecked = false
    }

    fun selectYearlyPlan() {
        binding.yearlyPlan.isSelected = true
        binding.yearlyPlan.selectedRadio.isChecked = true
    }

    fun unselectYearlyPlan() {
        binding.yearlyPlan.isSelected = false
        binding.yearlyPlan.selectedRadio.isChecked = false
    }

    fun selectMonthlyPlan() {
        binding.monthlyPlan.isSelected = true
        binding.monthlyPlan.selectedRadio.isChecked = true
    }

    fun unselectMonthlyPlan() {
        binding.monthlyPlan.isSelected = false
        binding.monthlyPlan.selectedRadio.isChecked = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PremiumFragmentBinding.inflate(layoutInflater)

        // Registered with viewLifecycleOwner, so the dispatcher drops the callback when the view
        // is destroyed; if activity is null, nothing is registered.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        BillingManager.emptyState.observe(viewLifecycleOwner, Observer<Any?>(MultiLambda(this, 26)::invoke))

        // GradientDrawable spaces the five colours evenly, so the top quarter is solid end colour,
        // the second quarter blends, and the bottom half is solid start colour.
        binding.gradientImage.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.premium_main_gradient_end),
                ContextCompat.getColor(requireContext(), R.color.premium_main_gradient_end),
                ContextCompat.getColor(requireContext(), R.color.premium_main_gradient_start),
                ContextCompat.getColor(requireContext(), R.color.premium_main_gradient_start),
                ContextCompat.getColor(requireContext(), R.color.premium_main_gradient_start)
            )
        )

        val tncText = getString(R.string.by_tapping_purchase)
        val linksList = listOf(
            getString(R.string.terms_of_service),
            getString(R.string.privacy_policy)
        )


        val linksMap = mapOf(
            getString(R.string.terms_of_service) to "https://legal.example/terms.html",
            getString(R.string.privacy_policy) to "https://legal.example/privacy.html"
        )

        val linkContext = requireContext()
        val linkColor = ContextCompat.getColor(
            requireContext(),
            R.color.white
        )
        // Nullable so the size span can be skipped; when null, link words keep the text view's own
        // size.
        val textSize: Number? = 10f
        // Combine all modifications (color, url and textSize)
        val modifiedText = SpannableString(tncText)
        // Every occurrence of each label gets spans; if the terms label, 16 characters long,
        // starts at 20, spans cover 20 to 36 and the next search starts at 36. A label not in the
        // sentence yields -1 and is skipped.
        for (link in linksList) {
            var start = tncText.indexOf(link)
            while (start >= 0) {
                val end = start + link.length
                val url = linksMap[link]
                // A label without a linksMap entry is still coloured and bolded but gets no
                // LinkSpan.
                if (url != null) {
                    modifiedText.setSpan(LinkSpan(linkContext, linkColor, url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    modifiedText.setSpan(ForegroundColorSpan(linkColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                modifiedText.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (textSize != null) {
                    // SP follows the user's font scale; at a scaled density of 2.75, 10 sp gives
                    // 27.5 px, truncated to 27 by toInt.
                    val sizePx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        textSize.toFloat(),
                        linkContext.resources.displayMetrics
                    ).toInt()
                    modifiedText.setSpan(AbsoluteSizeSpan(sizePx), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                start = tncText.indexOf(link, start + link.length)
            }
        }


        binding.tncText.text = modifiedText
        // LinkMovementMethod routes taps in the text view to ClickableSpan objects in its text;
        // without it such spans are drawn but never receive clicks.
        binding.tncText.movementMethod = LinkMovementMethod.getInstance()

        // The eight corner radii set below are four x/y pairs in pixels, so 24 is not scaled by
        // screen density.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                Color.parseColor("#C6DBFF"),
                Color.parseColor("#FFD6D6"),
                Color.parseColor("#DDFFF3"),
                Color.parseColor("#CDCCFF")
            )
        )

        // Define rounded corners for each corner
        gradientDrawable.cornerRadii = floatArrayOf(
            24f, 24f,   // top-left corner
            24f, 24f,   // top-right corner
            24f, 24f,   // bottom-right corner
            24f, 24f    // bottom-left corner
        )

        // Set the gradient drawable as the background of the button
        binding.purchaseButton.background = gradientDrawable

        // The weekly row hides its offer details whichever discountEnabled branch runs.
        binding.weeklyPlan.offerDetail.hide()

        val text = ContextCompat.getString(requireContext(), R.string.time_warp_pro)

        // A title shorter than four characters makes text.length - 4 negative, setSpan throws and
        // the catch shows the plain string; a 13-character title is white for 0 to 9 and orange
        // for 9 to 13.
        try {
            val spannable = SpannableString(text)
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.white)
                ), 0, text.length - 4 , // Color all but the last four characters
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), R.color.web_orange)
                    ), text.length - 4, text.length , // Color the last four characters
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.titleText.text = spannable

        } catch (e: Exception) {
            binding.titleText.text = text

        }

        // OR-ing keeps the existing paint flags and adds strike-through.
        binding.monthlyPlan.offerTitle.setTextColor(Color.GRAY)
        binding.monthlyPlan.offerTitle.paintFlags =
            binding.monthlyPlan.offerTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.yearlyPlan.offerTitle.setTextColor(Color.GRAY)
        binding.yearlyPlan.offerTitle.paintFlags =
            binding.monthlyPlan.offerTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // The host must be MainActivity2
        activity as MainActivity2
        // The cast just above throws ClassCastException when the host is any other activity.
        if(discountEnabled){
            binding.yearlyPlan.offerDetail.show()
            binding.monthlyPlan.offerDetail.show()
            binding.monthlyPlan.discountCapsule.show()
            binding.yearlyPlan.discountCapsule.show()
        }
        else {
            binding.yearlyPlan.offerTitle.hide()
            binding.monthlyPlan.offerTitle.hide()
            binding.yearlyPlan.discountCapsule.hide()
            binding.monthlyPlan.discountCapsule.hide()
        }
        // Only monthly is set here; weekly and yearly keep whatever state the layout gives them.
        selectMonthlyPlan()
        if(!discountEnabled)
        {
            binding.billingCycleText.text = null
        }

        // Launched in the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeBilling(this@PremiumFragment) }

        // Each control gets its own listener with this fragment and a distinct index: 0 weekly, 1
        // monthly, 2 yearly, 3 close, 4 purchase, 5 trial text.
        binding.weeklyPlan.setOnClickListener(OptionClickListener(this,0))

        binding.monthlyPlan.setOnClickListener(OptionClickListener(this,1))






        binding.yearlyPlan.setOnClickListener(OptionClickListener(this,2))




        binding.closeButton.setOnClickListener(OptionClickListener(this,3))



        binding.purchaseButton.setOnClickListener(OptionClickListener(this,4))





        binding.trialText.setOnClickListener(OptionClickListener(this,5))

        // The root of the binding inflated above becomes the fragment's view.
        return binding.root
    }






    companion object {
        /**
         * Equals the index given to the weekly row's listener.
         */
        const val DEFAULT_PLAN_INDEX = 0
    }

}
