/*
 * Loads the EMF resource for a workspace file through the resource set the SDL injector supplies
 * for that file's project.
 */
package br.com.quabelix.sdl.language;

import com.google.inject.Binding;
import com.google.inject.Injector;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xtext.ui.resource.XtextResourceSetProvider;

public class SDLResourceSetProvider extends XtextResourceSetProvider {
	
	/**
	 * Requires that SDLInjectors already has a provider that returns an injector for the SDL
	 * language name. The resource is demand-loaded into the project's resource set, and the method
	 * returns null when no resource set is available.
	 */
	public static Resource getResource(IResource resource) {
		// The path is turned into a platform:/resource URI with encoding on, so special characters
		// in file names are escaped the same way other platform URIs are.
		URI uri = URI.createPlatformResourceURI(resource.getFullPath().toString(), true);
		IProject project = resource.getProject();
		Injector injector = SDLInjectors.getInjector(SDLInjectors.BR_COM_SENIOR_SDL_LANGUAGE_SDL);
		
		Binding<SDLResourceSetProvider> resourceSetProviderConstructor = injector.getBinding(SDLResourceSetProvider.class);
		SDLResourceSetProvider resourceSetProvider = resourceSetProviderConstructor.getProvider().get();
		ResourceSet rs = resourceSetProvider.get(project);
		if (rs != null) {
			Resource r = rs.getResource(uri, true);
				
			if (r != null) {
				return r;
			}
		}
		
		return null;
	}

}
