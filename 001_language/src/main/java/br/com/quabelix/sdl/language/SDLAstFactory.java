package br.com.quabelix.sdl.language;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.conversion.ValueConverterException;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.parser.DefaultEcoreElementFactory;

import br.com.quabelix.sdl.model.Endpoint;

/**
 * The parser's element factory. Every endpoint parsed inside an "extensionPoints { }" section
 * reaches the service through the ExtensionPoint rule, and is marked as an extension point here.
 */
public class SDLAstFactory extends DefaultEcoreElementFactory {

	private static final String EXTENSION_POINT_RULE = "br.com.quabelix.sdl.language.SDL.ExtensionPoint";

	@Override
	public void add(EObject object, String feature, Object value, String ruleName, INode node)
			throws ValueConverterException {
		super.add(object, feature, value, ruleName, node);
		if (EXTENSION_POINT_RULE.equals(ruleName) && value instanceof Endpoint) {
			((Endpoint) value).setExtensionPoint(true);
		}
	}
}
