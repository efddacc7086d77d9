/*
 * Adapts the generated InternalSDLParser to Xtext's parser API by building it on each token stream
 * with the injected grammar access. Whitespace and both comment kinds are hidden before parsing
 * starts, and parsing begins at the Unit rule unless a caller names another rule.
 */
package br.com.quabelix.sdl.language.parser.antlr;

import br.com.quabelix.sdl.language.parser.antlr.internal.InternalSDLParser;
import br.com.quabelix.sdl.language.services.SDLGrammarAccess;

import com.google.inject.Inject;

import org.eclipse.xtext.parser.antlr.AbstractAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;

public class SDLParser extends AbstractAntlrParser {

	@Inject
	private SDLGrammarAccess grammarAccess;

	@Override
	protected void setInitialHiddenTokens(XtextTokenStream tokenStream) {
		// These terminal names must match the generated token names; hiding them up front keeps
		// whitespace and comments out of the grammar between tokens.
		tokenStream.setInitialHiddenTokens("RULE_WS", "RULE_ML_COMMENT", "RULE_SL_COMMENT");
	}
	

	@Override
	protected InternalSDLParser createParser(XtextTokenStream stream) {
		return new InternalSDLParser(stream, getGrammarAccess());
	}

	@Override 
	protected String getDefaultRuleName() {
		// Unit is the root rule, so whole documents are parsed as one Unit.
		return "Unit";
	}

	public SDLGrammarAccess getGrammarAccess() {
		return this.grammarAccess;
	}

	public void setGrammarAccess(SDLGrammarAccess grammarAccess) {
		this.grammarAccess = grammarAccess;
	}
}
