/*
 * Declares Xtext formatting rules for the SDL grammar by registering whitespace and line-wrap
 * constraints on grammar elements obtained from SDLGrammarAccess. configureFormatting fills the
 * FormattingConfig once, and the base formatter then applies it during formatting. Indentation is
 * four spaces per level inside each brace pair. Lines are wrapped automatically past 120
 * characters. Later rules refine specific keywords, assignments and rule calls.
 */
package br.com.quabelix.sdl.language.formatting;

import br.com.quabelix.sdl.language.services.SDLGrammarAccess;

import com.google.inject.Inject;

import java.util.List;

import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.formatting.IIndentationInformation;
import org.eclipse.xtext.formatting.impl.AbstractDeclarativeFormatter;
import org.eclipse.xtext.formatting.impl.FormattingConfig;
import org.eclipse.xtext.util.Pair;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class SDLFormatter extends AbstractDeclarativeFormatter {
  /**
   * Generated grammar accessor that resolves keywords, rules and assignments to the objects the
   * formatting rules attach to.
   */
  @Inject
  @Extension
  private SDLGrammarAccess grammarAccess;
  
  @Override
  protected void configureFormatting(final FormattingConfig c) {
    // Lines longer than 120 characters are wrapped by the formatter even where no explicit rule
    // asks for it.
    c.setAutoLinewrap(120);
    {
      // Matches every "{" with its "}" across the grammar, so each block gets the same treatment.
      final List<Pair<Keyword, Keyword>> findKeywordPairs = this.grammarAccess.findKeywordPairs("{", "}");
      for (final Pair<Keyword, Keyword> pair : findKeywordPairs) {
        {
          // Indents the contents between the braces one level. Wrapping after "{", before "}" and
          // after "}" turns "x { a }" into three lines with "a" indented.
          c.setIndentation(pair.getFirst(), pair.getSecond());
          Keyword _first = pair.getFirst();
          c.setLinewrap(1).after(_first);
          Keyword _second = pair.getSecond();
          c.setLinewrap(1).before(_second);
          Keyword _second_1 = pair.getSecond();
          c.setLinewrap(1).after(_second_1);
        }
      }
    }
    {
      final List<Keyword> commas = this.grammarAccess.findKeywords(",");
      for (final Keyword comma : commas) {
        // Keeps each comma glued to the preceding token and starts a new line after it, so "a , b"
        // becomes "a," then "b" on the next line.
        c.setNoLinewrap().before(comma);
        c.setNoSpace().before(comma);
        c.setLinewrap().after(comma);
      }
    }
    {
      TerminalRule _sL_COMMENTRule = this.grammarAccess.getSL_COMMENTRule();
      // The 0,1,2 triple means a comment may stay on the same line, defaults to its own line, and
      // keeps at most one blank line above it.
      c.setLinewrap(0, 1, 2).before(_sL_COMMENTRule);
    }
    {
      TerminalRule _mL_COMMENTRule = this.grammarAccess.getML_COMMENTRule();
      c.setLinewrap(0, 1, 2).before(_mL_COMMENTRule);
    }
    {
      TerminalRule _mL_COMMENTRule = this.grammarAccess.getML_COMMENTRule();
      // Allows a block comment to be followed by code on the same line, but never by a blank line.
      c.setLinewrap(0, 1, 1).after(_mL_COMMENTRule);
    }
    {
      SDLGrammarAccess.DocumentationElements _documentationAccess = this.grammarAccess.getDocumentationAccess();
      Assignment _documentationAssignment = _documentationAccess.getDocumentationAssignment();
      // Documentation assignments get their own line on both sides, with up to one blank line
      // preserved.
      c.setLinewrap(1, 1, 2).around(_documentationAssignment);
    }
    {
      SDLGrammarAccess.ServiceElements _serviceAccess = this.grammarAccess.getServiceAccess();
      Keyword _serviceKeyword_1 = _serviceAccess.getServiceKeyword_1();
      // Starts each service declaration on a new line and keeps at most one blank line before it.
      c.setLinewrap(1, 1, 2).before(_serviceKeyword_1);
    }
    {
      SDLGrammarAccess.BooleanMetadataElements _booleanMetadataAccess = this.grammarAccess.getBooleanMetadataAccess();
      Assignment _valueAssignment_3 = _booleanMetadataAccess.getValueAssignment_3();
      // The same one-line-wrap rule is repeated for the boolean, int and string metadata values,
      // so each metadata entry ends its line.
      c.setLinewrap().after(_valueAssignment_3);
    }
    {
      SDLGrammarAccess.IntMetadataElements _intMetadataAccess = this.grammarAccess.getIntMetadataAccess();
      Assignment _valueAssignment_3 = _intMetadataAccess.getValueAssignment_3();
      c.setLinewrap().after(_valueAssignment_3);
    }
    {
      SDLGrammarAccess.StringMetadataElements _stringMetadataAccess = this.grammarAccess.getStringMetadataAccess();
      Assignment _valueAssignment_3 = _stringMetadataAccess.getValueAssignment_3();
      c.setLinewrap().after(_valueAssignment_3);
    }
    {
      SDLGrammarAccess.PublicRecordElements _publicRecordAccess = this.grammarAccess.getPublicRecordAccess();
      Keyword _recordKeyword_1 = _publicRecordAccess.getRecordKeyword_1();
      // Record, enumeration and action keywords each start on a fresh line.
      c.setLinewrap().before(_recordKeyword_1);
    }
    {
      SDLGrammarAccess.EnumerationElements _enumerationAccess = this.grammarAccess.getEnumerationAccess();
      Keyword _enumerationKeyword_1 = _enumerationAccess.getEnumerationKeyword_1();
      c.setLinewrap().before(_enumerationKeyword_1);
    }
    {
      SDLGrammarAccess.ActionElements _actionAccess = this.grammarAccess.getActionAccess();
      Keyword _actionKeyword_2 = _actionAccess.getActionKeyword_2();
      c.setLinewrap().before(_actionKeyword_2);
    }
    {
      SDLGrammarAccess.VisibilityElements _visibilityAccess = this.grammarAccess.getVisibilityAccess();
      RuleCall _visibilityVisibilityTypeEnumRuleCall_0 = _visibilityAccess.getVisibilityVisibilityTypeEnumRuleCall_0();
      // Keeps the visibility modifier on the same line as the element that follows it.
      c.setNoLinewrap().after(_visibilityVisibilityTypeEnumRuleCall_0);
    }
    {
      ParserRule _inputRecordReferenceRule = this.grammarAccess.getInputRecordReferenceRule();
      // Input, output and error-output record references each end their line.
      c.setLinewrap().after(_inputRecordReferenceRule);
    }
    {
      ParserRule _outputRecordReferenceRule = this.grammarAccess.getOutputRecordReferenceRule();
      c.setLinewrap().after(_outputRecordReferenceRule);
    }
    {
      ParserRule _errorOutputRecordReferenceRule = this.grammarAccess.getErrorOutputRecordReferenceRule();
      c.setLinewrap().after(_errorOutputRecordReferenceRule);
    }
    {
      SDLGrammarAccess.SlotElements _slotAccess = this.grammarAccess.getSlotAccess();
      Assignment _nameAssignment_1 = _slotAccess.getNameAssignment_1();
      // Puts each slot on its own line, allowing one blank line between slots. Enumeration values
      // below get the same rule.
      c.setLinewrap(1, 1, 2).before(_nameAssignment_1);
    }
    {
      SDLGrammarAccess.SlotElements _slotAccess = this.grammarAccess.getSlotAccess();
      Assignment _optionalflagAssignment_4 = _slotAccess.getOptionalflagAssignment_4();
      // The optional and multivalued flags attach directly to the preceding token with no space.
      c.setNoSpace().before(_optionalflagAssignment_4);
    }
    {
      SDLGrammarAccess.SlotElements _slotAccess = this.grammarAccess.getSlotAccess();
      Assignment _multivaluedAssignment_5 = _slotAccess.getMultivaluedAssignment_5();
      c.setNoSpace().before(_multivaluedAssignment_5);
    }
    {
      SDLGrammarAccess.EnumerationValueElements _enumerationValueAccess = this.grammarAccess.getEnumerationValueAccess();
      Assignment _nameAssignment_1 = _enumerationValueAccess.getNameAssignment_1();
      c.setLinewrap(1, 1, 2).before(_nameAssignment_1);
    }
  }
  
  @Override
  protected IIndentationInformation getIndentInfo() {
    return new IIndentationInformation() {
        @Override
        public String getIndentString() {
          // Four spaces per indentation level, used by the setIndentation rules above.
          return "    ";
        }
      };
  }
  
  @Override
  protected synchronized FormattingConfig getConfig() {
    return super.getConfig();
  }
}
