/*
 * Standalone setup that also registers the SDL metamodel package, so .sdl files can be loaded
 * outside the Eclipse plugin registry.
 */
package br.com.quabelix.sdl.language;

import br.com.quabelix.sdl.model.ModelPackage;

import com.google.inject.Injector;

import org.eclipse.emf.ecore.EPackage;

/**
 * Initialization support for running Xtext languages without Equinox extension registry.
 */
public class SDLStandaloneSetup extends SDLStandaloneSetupGenerated {
	
	public static void doSetup() {
		new SDLStandaloneSetup().createInjectorAndDoEMFRegistration();
	}

	/**
	 * Puts ModelPackage in the global EPackage registry under its namespace URI before the
	 * generated registration, so that resources and the resource factory can resolve the model's
	 * types.
	 */
	@Override
	public void register(Injector injector) {
		EPackage.Registry.INSTANCE.put(ModelPackage.eINSTANCE.getNsURI(), ModelPackage.eINSTANCE);
		super.register(injector);
	}
	
}
