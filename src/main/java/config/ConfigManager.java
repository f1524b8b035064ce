package config;

/**
 * The app's config singleton, handed by the singleton component to App and the splash (the flags
 * themselves live in AppConfig).
 */
public final class ConfigManager {
}
