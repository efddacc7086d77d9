/*
 * Extends the generated module with SDL-specific services. These make resources derived-state
 * aware, so that SDLDerivedStateComputer runs after each parse, and replace the terminal
 * converters with SDLValueConverterService, which adds TRUE and FALSE conversions.
 */
package br.com.quabelix.sdl.language;

import com.google.inject.Module;

import org.eclipse.xtext.conversion.IValueConverterService;
import org.eclipse.xtext.parser.IAstFactory;
import org.eclipse.xtext.parser.antlr.IReferableElementsUnloader;
import org.eclipse.xtext.resource.DerivedStateAwareResource;
import org.eclipse.xtext.resource.IDerivedStateComputer;
import org.eclipse.xtext.resource.XtextResource;

/**
 * <p>Binds a few extra services</p> 
 *  
 */
 public class SDLRuntimeModule extends AbstractSDLRuntimeModule implements Module {
	
	public Class<? extends IDerivedStateComputer> bindIDerivedStateComputer() {
		return SDLDerivedStateComputer.class;
	}
	
	/**
	 * DerivedStateAwareResource is what calls the bound IDerivedStateComputer, so without this
	 * binding the Service augmentation would never run.
	 */
	public Class<? extends XtextResource> bindXtextResource() {
		return DerivedStateAwareResource.class;
	}
	
	/**
	 * Overrides the parent binding so that the TRUE and FALSE rules convert to Boolean values,
	 * while other terminals keep the inherited converters.
	 */
	@Override
	public Class<? extends IValueConverterService> bindIValueConverterService() {
		return SDLValueConverterService.class;
	}
	
	public Class<? extends IAstFactory> bindIAstFactory() {
		return SDLAstFactory.class;
	}
	
	public Class<? extends IReferableElementsUnloader> bindIReferableElementsUnloader() {
		// No unloading of referable elements from the parsed model
		return IReferableElementsUnloader.NullUnloader.class;
	}
	
}
