/*
 * Sets up the SDL language outside Eclipse. It initializes the shared terminals language, builds
 * an injector from SDLRuntimeModule, and registers the language's resource factory and service
 * provider in EMF's global registries.
 */
package br.com.quabelix.sdl.language;

import com.google.inject.Guice;
import com.google.inject.Injector;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.ISetup;
import org.eclipse.xtext.common.TerminalsStandaloneSetup;
import org.eclipse.xtext.resource.IResourceFactory;
import org.eclipse.xtext.resource.IResourceServiceProvider;

public class SDLStandaloneSetupGenerated implements ISetup {

	@Override
	public Injector createInjectorAndDoEMFRegistration() {
		// The terminals language has to be registered first, because the SDL grammar refers to it.
		TerminalsStandaloneSetup.doSetup();

		Injector injector = createInjector();
		register(injector);
		return injector;
	}

	public Injector createInjector() {
		return Guice.createInjector(new SDLRuntimeModule());
	}

	/**
	 * Registration always uses the "sdl" extension, whatever file.extensions value the properties
	 * file may bind.
	 */
	public void register(Injector injector) {
		IResourceFactory resourceFactory = injector.getInstance(IResourceFactory.class);
		IResourceServiceProvider serviceProvider = injector.getInstance(IResourceServiceProvider.class);
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("sdl", resourceFactory);
		IResourceServiceProvider.Registry.INSTANCE.getExtensionToFactoryMap().put("sdl", serviceProvider);
	}

}
