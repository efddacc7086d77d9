package br.com.quabelix.sdl.language.generator;

import java.util.Map;

/**
 * Holds the properties a generator runs with and answers the option checks made on them.
 */
public abstract class GeneratorSupport {
	/**
	 * Shared as given, without a copy, so a caller may still add entries after setting it. It is
	 * null outside a run.
	 */
	private Map<String, String> properties;

	/**
	 * True while a generator holds the project files, see checkIn.
	 */
	private boolean checkedIn;

	public Map<String, String> getProperties() {
		return properties;
	}

	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}

	/**
	 * An absent key takes the given default, e.g. isEnabled("generator.java.instant", "false").
	 */
	protected boolean isEnabled(final String key, final String defaultValue) {
		return Boolean.parseBoolean(properties.getOrDefault(key, defaultValue));
	}

	protected boolean isEnabled(final GeneratorOption option) {
		return option.isEnabled(properties);
	}

	/**
	 * Read like SDLWeaver.isEDLEnabled, so the model and the generators agree.
	 */
	protected boolean isEDLEnabled() {
		return isEnabled("generator.edl", "false");
	}

	/**
	 * The legacy form keeps the customization data of an entity as plain text. The JSON form is
	 * used once the service model's custom data support is switched on.
	 */
	protected boolean isCustomGeneratorLegacy() {
		return !isEnabled(JavaProperties.JAVA_SERVICEMODEL_CUSTOMDATA, "false");
	}

	/**
	 * Each option keeps one generator for every build, so the project files are held by one run at
	 * a time: this returns false while another run holds them, until that run calls checkOut.
	 */
	protected synchronized boolean checkIn() {
		if (checkedIn) {
			return false;
		}
		checkedIn = true;
		return true;
	}

	protected synchronized void checkOut() {
		checkedIn = false;
	}
}
