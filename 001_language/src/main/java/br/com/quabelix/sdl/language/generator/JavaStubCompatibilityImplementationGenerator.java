/*
 * Wires up compatibility stub generation: this implementation generator builds its command
 * generator from the same properties and resources, and both classes return null from
 * generateImports instead of import text.
 */
package br.com.quabelix.sdl.language.generator;

import java.util.Map;

/**
 * Java implementation generator class
 *
 */
public class JavaStubCompatibilityImplementationGenerator extends JavaStubAbstractImplementationGenerator {
	
	/**
	 * Java implementation generator constructor
	 * @param properties
	 * @param resources
	 */
	public JavaStubCompatibilityImplementationGenerator(Map<String, String> properties, SDLResources resources) {
		super(properties, resources);
	}

	@Override
	protected JavaStubAbstractCommandImplementationGenerator getCommandImplementationGenerator() {
		return new JavaStubCompatibilityCommandImplementationGenerator(getProperties(), getResources());
	}
	
	@Override
	protected CharSequence generateImports() {
		return null;
	}
}
