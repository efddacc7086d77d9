package br.com.quabelix.sdl.language.generator;

import java.util.Map;

/**
 * 
 * Java command implementation generator class
 *
 */
public class JavaStubCompatibilityCommandImplementationGenerator extends JavaStubAbstractCommandImplementationGenerator {
	
	/**
	 * Implementation constructor
	 * @param properties
	 * @param resources
	 */
	public JavaStubCompatibilityCommandImplementationGenerator(Map<String, String> properties, SDLResources resources) {
		super(properties, resources);
	}
	
	@Override
	protected CharSequence generateImports() {
		// This generator adds no import block of its own and returns null instead.
		return null;
	}

	
}
