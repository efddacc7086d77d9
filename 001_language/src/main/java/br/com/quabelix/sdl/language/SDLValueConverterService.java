package br.com.quabelix.sdl.language;

import org.eclipse.xtext.common.services.Ecore2XtextTerminalConverters;
import org.eclipse.xtext.conversion.IValueConverter;
import org.eclipse.xtext.conversion.ValueConverter;
import org.eclipse.xtext.conversion.impl.AbstractNullSafeConverter;
import org.eclipse.xtext.nodemodel.INode;

/**
 * <p>Allows to easily change the conversion (between String and EObject) of a RULE_XXX,
 * be it for parsing (String to EObject) or serializing (EObject to String), using @ValueConverter.</p> 
 *  
 */
public class SDLValueConverterService extends Ecore2XtextTerminalConverters {
	
	/**
	 * The result depends on the rule that matched, not on the text: any TRUE token parses to
	 * Boolean.TRUE and serializes as "true".
	 */
	@ValueConverter(rule = "TRUE")
	public IValueConverter<Boolean> TRUE() {
		// AbstractNullSafeConverter returns null for null input without calling these methods.
		return new AbstractNullSafeConverter<Boolean>() {
			@Override
			protected Boolean internalToValue(String string, INode node) {
				return Boolean.TRUE;
			}
			@Override
			protected String internalToString(Boolean value) {
				return Boolean.TRUE.toString();
			}
		};
	}
	
	/**
	 * Mirrors TRUE: any FALSE token parses to Boolean.FALSE and serializes as "false".
	 */
	@ValueConverter(rule = "FALSE")
	public IValueConverter<Boolean> FALSE() {
		return new AbstractNullSafeConverter<Boolean>() {
			@Override
			protected Boolean internalToValue(String string, INode node) {
				return Boolean.FALSE;
			}
			@Override
			protected String internalToString(Boolean value) {
				return Boolean.FALSE.toString();
			}
		};
	}
}
