/*
 * Configures the Guice bindings for the SDL language by wiring its parser, lexer, serializer,
 * validator, scoping, indexing, generator and formatter. Guice setup goes through configure, which
 * first loads the SDL.properties file and then lets the Xtext base module apply every bind,
 * provide and configure method in this class. A properties file that supplies file.extensions
 * replaces the default extension, and the properties field connects the two steps. A subclass can
 * override any single binding method to change one service without touching the rest.
 */
package br.com.quabelix.sdl.language;

import com.google.inject.Binder;

import java.util.Properties;

import org.eclipse.xtext.common.types.DefaultCommonTypesRuntimeModule;
import org.eclipse.xtext.service.SingletonBinding;

/**
 * Manual modifications go to {@link SDLRuntimeModule}.
 */
public abstract class AbstractSDLRuntimeModule extends DefaultCommonTypesRuntimeModule {
	
	/**
	 * Holds the properties bound from SDL.properties, or null when that file is not on the
	 * classpath; configureFileExtensions reads it.
	 */
	protected Properties properties = null;

	/**
	 * The properties must be loaded before super.configure runs, because super.configure is what
	 * invokes configureFileExtensions; reversing the two lines would leave properties null there
	 * and always bind the default extension.
	 */
	@Override
	public void configure(Binder binder) {
		properties = tryBindProperties(binder, "br/com/quabelix/sdl/language/SDL.properties");
		super.configure(binder);
	}
	
	public void configureLanguageName(Binder binder) {
		binder.bind(java.lang.String.class)
			.annotatedWith(com.google.inject.name.Names.named(org.eclipse.xtext.Constants.LANGUAGE_NAME))
			.toInstance("br.com.quabelix.sdl.language.SDL");
	}
	
	
	/**
	 * Binds "sdl" only when no file.extensions value came from the properties file, since that
	 * file's entries are already bound as named constants and a second binding of the same key
	 * would make Guice fail with a duplicate binding.
	 */
	public void configureFileExtensions(com.google.inject.Binder binder) {
		if (properties==null || properties.getProperty("file.extensions")==null)
			binder.bind(java.lang.String.class)
					.annotatedWith(com.google.inject.name.Names.named("file.extensions"))
					.toInstance("sdl");
	}
	
	
	/**
	 * The ToInstance suffix binds ClassLoader to the returned object itself rather than to a class
	 * to instantiate.
	 */
	public ClassLoader bindClassLoaderToInstance() {
		return getClass().getClassLoader();
	}
	
	public Class<? extends org.eclipse.xtext.IGrammarAccess> bindIGrammarAccess() {
		return br.com.quabelix.sdl.language.services.SDLGrammarAccess.class;
	}
	
	public Class<? extends org.eclipse.xtext.conversion.IValueConverterService> bindIValueConverterService() {
		return org.eclipse.xtext.common.services.Ecore2XtextTerminalConverters.class;
	}
	
	public Class<? extends org.eclipse.xtext.serializer.sequencer.ISemanticSequencer> bindISemanticSequencer() {
		return br.com.quabelix.sdl.language.serializer.SDLSemanticSequencer.class;
	}
	
	public Class<? extends org.eclipse.xtext.serializer.sequencer.ISyntacticSequencer> bindISyntacticSequencer() {
		return br.com.quabelix.sdl.language.serializer.SDLSyntacticSequencer.class;
	}
	
	public Class<? extends org.eclipse.xtext.serializer.ISerializer> bindISerializer() {
		return org.eclipse.xtext.serializer.impl.Serializer.class;
	}
	
	public Class<? extends org.eclipse.xtext.parser.IParser> bindIParser() {
		return br.com.quabelix.sdl.language.parser.antlr.SDLParser.class;
	}
	
	public Class<? extends org.eclipse.xtext.parser.ITokenToStringConverter> bindITokenToStringConverter() {
		return org.eclipse.xtext.parser.antlr.AntlrTokenToStringConverter.class;
	}
	
	public Class<? extends org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider> bindIAntlrTokenFileProvider() {
		return br.com.quabelix.sdl.language.parser.antlr.SDLAntlrTokenFileProvider.class;
	}
	
	public Class<? extends org.eclipse.xtext.parser.antlr.Lexer> bindLexer() {
		return br.com.quabelix.sdl.language.parser.antlr.internal.InternalSDLLexer.class;
	}
	
	public com.google.inject.Provider<br.com.quabelix.sdl.language.parser.antlr.internal.InternalSDLLexer> provideInternalSDLLexer() {
		return org.eclipse.xtext.parser.antlr.LexerProvider.create(br.com.quabelix.sdl.language.parser.antlr.internal.InternalSDLLexer.class);
	}
	
	/**
	 * The lexer named RUNTIME is the one the parser uses, so it must match the lexer bound in
	 * bindLexer and provideInternalSDLLexer.
	 */
	public void configureRuntimeLexer(com.google.inject.Binder binder) {
		binder.bind(org.eclipse.xtext.parser.antlr.Lexer.class)
			.annotatedWith(com.google.inject.name.Names.named("org.eclipse.xtext.parser.antlr.Lexer.RUNTIME"))
			.to(br.com.quabelix.sdl.language.parser.antlr.internal.InternalSDLLexer.class);
	}
	
	public Class<? extends org.eclipse.xtext.parser.antlr.ITokenDefProvider> bindITokenDefProvider() {
		return org.eclipse.xtext.parser.antlr.AntlrTokenDefProvider.class;
	}
	
	public Class<? extends org.eclipse.xtext.parser.antlr.IUnorderedGroupHelper> bindIUnorderedGroupHelper() {
		return org.eclipse.xtext.parser.antlr.UnorderedGroupHelper.class;
	}
	
	/**
	 * Eager singleton means the validator is created as soon as the injector is built, not on its
	 * first lookup.
	 */
	@SingletonBinding(eager=true) public Class<? extends br.com.quabelix.sdl.language.validation.SDLValidator> bindSDLValidator() {
		return br.com.quabelix.sdl.language.validation.SDLValidator.class;
	}
	
	public Class<? extends org.eclipse.xtext.scoping.IScopeProvider> bindIScopeProvider() {
		return br.com.quabelix.sdl.language.scoping.SDLScopeProvider.class;
	}
	
	/**
	 * References that the main scope provider does not resolve itself go to this named delegate,
	 * which looks up elements by simple name among the visible objects.
	 */
	public void configureIScopeProviderDelegate(com.google.inject.Binder binder) {
		binder.bind(org.eclipse.xtext.scoping.IScopeProvider.class)
			.annotatedWith(com.google.inject.name.Names.named(org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider.NAMED_DELEGATE))
			.to(org.eclipse.xtext.scoping.impl.SimpleLocalScopeProvider.class);
	}
	
	/**
	 * With false, cross-reference names must match in exact case, so "Foo" does not link to "foo".
	 */
	public void configureIgnoreCaseLinking(com.google.inject.Binder binder) {
		binder.bindConstant().annotatedWith(org.eclipse.xtext.scoping.IgnoreCaseLinking.class).to(false);
	}
	
	/**
	 * Names come from each object's name attribute alone, without a container prefix, so two
	 * elements with the same name in one visible scope collide.
	 */
	public Class<? extends org.eclipse.xtext.naming.IQualifiedNameProvider> bindIQualifiedNameProvider() {
		return org.eclipse.xtext.naming.SimpleNameProvider.class;
	}
	
	public Class<? extends org.eclipse.xtext.resource.IContainer.Manager> bindIContainer$Manager() {
		return org.eclipse.xtext.resource.containers.StateBasedContainerManager.class;
	}
	
	/**
	 * Visibility between files is worked out from the resource set the resource belongs to, not
	 * from a workspace-wide index.
	 */
	public Class<? extends org.eclipse.xtext.resource.containers.IAllContainersState.Provider> bindIAllContainersState$Provider() {
		return org.eclipse.xtext.resource.containers.ResourceSetBasedAllContainersStateProvider.class;
	}
	
	public void configureIResourceDescriptions(com.google.inject.Binder binder) {
		binder.bind(org.eclipse.xtext.resource.IResourceDescriptions.class).to(org.eclipse.xtext.resource.impl.ResourceSetBasedResourceDescriptions.class);
	}
	
	/**
	 * The persisted descriptions also use the resource-set-based index, so both views of the index
	 * see the same loaded resources.
	 */
	public void configureIResourceDescriptionsPersisted(com.google.inject.Binder binder) {
		binder.bind(org.eclipse.xtext.resource.IResourceDescriptions.class)
			.annotatedWith(com.google.inject.name.Names.named("org.eclipse.xtext.builder.impl.PersistentDataAwareDirtyResource.PERSISTED_DESCRIPTIONS"))
			.to(org.eclipse.xtext.resource.impl.ResourceSetBasedResourceDescriptions.class);
	}
	
	public Class<? extends org.eclipse.xtext.generator.IGenerator> bindIGenerator() {
		return br.com.quabelix.sdl.language.generator.SDLGenerator.class;
	}
	
	public Class<? extends org.eclipse.xtext.formatting.IFormatter> bindIFormatter() {
		return br.com.quabelix.sdl.language.formatting.SDLFormatter.class;
	}
	
	/**
	 * This global scope provider also lets references point at Java types through the common types
	 * support inherited from the base module.
	 */
	public Class<? extends org.eclipse.xtext.scoping.IGlobalScopeProvider> bindIGlobalScopeProvider() {
		return org.eclipse.xtext.common.types.xtext.TypesAwareDefaultGlobalScopeProvider.class;
	}
	
}
