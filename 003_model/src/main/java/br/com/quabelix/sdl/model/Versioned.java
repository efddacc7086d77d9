package br.com.quabelix.sdl.model;

/**
 * A representation of the model object '<em><b>Versioned</b></em>'.
 */
public interface Versioned extends Named {
	/**
	 * Read-only: this interface declares no setters for these values.
	 */
	String getNameUnversioned();

	int getVersion();

	String getThisName();

} // Versioned
