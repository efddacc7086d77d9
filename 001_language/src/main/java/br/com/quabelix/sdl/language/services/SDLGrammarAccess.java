/*
 * Resolves the SDL grammar once and keeps typed handles to the elements of its parser, enum and
 * terminal rules, so callers can reach a keyword, assignment, rule call or cross reference through
 * a getter instead of searching the grammar tree. The constructor first stores the grammar found
 * by internalFindGrammar and then creates the inner finders. Each finder's field initializers call
 * the outer getGrammar(), look up their rule by fully qualified name and walk eContents() by fixed
 * positions, taking the rule body from position 1. The standard ID, INT, STRING, comment and
 * whitespace terminals come from the injected TerminalsGrammarAccess.
 */
package br.com.quabelix.sdl.language.services;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.List;

import org.eclipse.xtext.Action;
import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.CrossReference;
import org.eclipse.xtext.EnumLiteralDeclaration;
import org.eclipse.xtext.EnumRule;
import org.eclipse.xtext.Grammar;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.UnorderedGroup;
import org.eclipse.xtext.common.services.TerminalsGrammarAccess;
import org.eclipse.xtext.service.AbstractElementFinder;
import org.eclipse.xtext.service.GrammarProvider;

/**
 * Guice keeps one instance per injector, so the grammar search and the building of all finders run
 * once, and every later getter call hands out the same cached element objects.
 */
@Singleton
public class SDLGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	
	/**
	 * Finder for the Unit rule. Its body is one group of four elements: a keyword at position 0
	 * held as cDomainKeyword_0, an unassigned call to Name, an unassigned call to Title, and an
	 * assignment at position 3 whose child 0 is the call to Service. Every index in a field name
	 * is the path of positions from cGroup down to the element, so
	 * getServicesServiceParserRuleCall_3_0 returns child 0 of child 3.
	 */
	public class UnitElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * The outer getGrammar() is read here, which is why the outer constructor must assign
		 * grammar before creating any finder. If the qualified name matches no rule, building this
		 * finder fails before any of its getters can be used.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Unit");
		/**
		 * Every finder in this class reads its rule body from position 1 of eContents() and none
		 * reads position 0. The cast must agree with the body's actual kind, or construction
		 * throws ClassCastException; adding or reordering elements in the rule shifts these
		 * positions and makes the casts fail or bind the wrong element.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cDomainKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final RuleCall cNameParserRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		private final RuleCall cTitleParserRuleCall_2 = (RuleCall)cGroup.eContents().get(2);
		private final Assignment cServicesAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cServicesServiceParserRuleCall_3_0 = (RuleCall)cServicesAssignment_3.eContents().get(0);
		
		/**
		 * Overrides the base finder's rule accessor; the outer getUnitRule() delegates here, so
		 * both return the object found in the field initializer.
		 */
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getDomainKeyword_0() { return cDomainKeyword_0; }

		public RuleCall getNameParserRuleCall_1() { return cNameParserRuleCall_1; }

		public RuleCall getTitleParserRuleCall_2() { return cTitleParserRuleCall_2; }

		public Assignment getServicesAssignment_3() { return cServicesAssignment_3; }

		public RuleCall getServicesServiceParserRuleCall_3_0() { return cServicesServiceParserRuleCall_3_0; }
	}

	/**
	 * Finder for the Service rule. The body group holds, in order, a Documentation call, a keyword
	 * held as cServiceKeyword_1, a Name call, a Title call, an opening brace, an Alternatives
	 * element at position 5 and a closing brace at position 6. The alternatives hold seven
	 * sections of identical shape, so most of this finder is the same four-element pattern
	 * repeated seven times.
	 */
	public class ServiceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Service");
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Documentation is called before the keyword at position 1, so a service's documentation
		 * string comes before its keyword in source text.
		 */
		private final RuleCall cDocumentationParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final Keyword cServiceKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final RuleCall cNameParserRuleCall_2 = (RuleCall)cGroup.eContents().get(2);
		private final RuleCall cTitleParserRuleCall_3 = (RuleCall)cGroup.eContents().get(3);
		private final Keyword cLeftCurlyBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		/**
		 * Seven branches at positions 0 to 6, one per section keyword as the field names show them
		 * (endpoints, extension points, commands, events, signals, types, entities); each branch
		 * is a group of keyword, opening brace, an Elements assignment and closing brace.
		 */
		private final Alternatives cAlternatives_5 = (Alternatives)cGroup.eContents().get(5);
		/**
		 * Branch layout, repeated for every branch: position 0 the section keyword, 1 the opening
		 * brace, 2 the assignment, 3 the closing brace. The assignment's child 0 is the rule call
		 * that decides what may appear in that section, here RegularEndpoint.
		 */
		private final Group cGroup_5_0 = (Group)cAlternatives_5.eContents().get(0);
		private final Keyword cEndpointsKeyword_5_0_0 = (Keyword)cGroup_5_0.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_5_0_1 = (Keyword)cGroup_5_0.eContents().get(1);
		/**
		 * The seven Elements assignments differ only in their child rule call: RegularEndpoint,
		 * ExtensionPoint, Command, Event, Signal, NamedUserType and Entity, in branch order 0 to
		 * 6.
		 */
		private final Assignment cElementsAssignment_5_0_2 = (Assignment)cGroup_5_0.eContents().get(2);
		private final RuleCall cElementsRegularEndpointParserRuleCall_5_0_2_0 = (RuleCall)cElementsAssignment_5_0_2.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_5_0_3 = (Keyword)cGroup_5_0.eContents().get(3);
		private final Group cGroup_5_1 = (Group)cAlternatives_5.eContents().get(1);
		private final Keyword cExtensionPointsKeyword_5_1_0 = (Keyword)cGroup_5_1.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_5_1_1 = (Keyword)cGroup_5_1.eContents().get(1);
		private final Assignment cElementsAssignment_5_1_2 = (Assignment)cGroup_5_1.eContents().get(2);
		private final RuleCall cElementsExtensionPointParserRuleCall_5_1_2_0 = (RuleCall)cElementsAssignment_5_1_2.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_5_1_3 = (Keyword)cGroup_5_1.eContents().get(3);
		private final Group cGroup_5_2 = (Group)cAlternatives_5.eContents().get(2);
		private final Keyword cCommandsKeyword_5_2_0 = (Keyword)cGroup_5_2.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_5_2_1 = (Keyword)cGroup_5_2.eContents().get(1);
		private final Assignment cElementsAssignment_5_2_2 = (Assignment)cGroup_5_2.eContents().get(2);
		private final RuleCall cElementsCommandParserRuleCall_5_2_2_0 = (RuleCall)cElementsAssignment_5_2_2.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_5_2_3 = (Keyword)cGroup_5_2.eContents().get(3);
		private final Group cGroup_5_3 = (Group)cAlternatives_5.eContents().get(3);
		private final Keyword cEventsKeyword_5_3_0 = (Keyword)cGroup_5_3.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_5_3_1 = (Keyword)cGroup_5_3.eContents().get(1);
		private final Assignment cElementsAssignment_5_3_2 = (Assignment)cGroup_5_3.eContents().get(2);
		private final RuleCall cElementsEventParserRuleCall_5_3_2_0 = (RuleCall)cElementsAssignment_5_3_2.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_5_3_3 = (Keyword)cGroup_5_3.eContents().get(3);
		private final Group cGroup_5_4 = (Group)cAlternatives_5.eContents().get(4);
		private final Keyword cSignalsKeyword_5_4_0 = (Keyword)cGroup_5_4.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_5_4_1 = (Keyword)cGroup_5_4.eContents().get(1);
		private final Assignment cElementsAssignment_5_4_2 = (Assignment)cGroup_5_4.eContents().get(2);
		private final RuleCall cElementsSignalParserRuleCall_5_4_2_0 = (RuleCall)cElementsAssignment_5_4_2.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_5_4_3 = (Keyword)cGroup_5_4.eContents().get(3);
		/**
		 * The types branch calls NamedUserType, which itself chooses among PublicRecord,
		 * Enumeration and Entity, so an entity is accepted through this branch as well as through
		 * the entities branch at position 6.
		 */
		private final Group cGroup_5_5 = (Group)cAlternatives_5.eContents().get(5);
		private final Keyword cTypesKeyword_5_5_0 = (Keyword)cGroup_5_5.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_5_5_1 = (Keyword)cGroup_5_5.eContents().get(1);
		private final Assignment cElementsAssignment_5_5_2 = (Assignment)cGroup_5_5.eContents().get(2);
		private final RuleCall cElementsNamedUserTypeParserRuleCall_5_5_2_0 = (RuleCall)cElementsAssignment_5_5_2.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_5_5_3 = (Keyword)cGroup_5_5.eContents().get(3);
		/**
		 * The last branch calls Entity directly, while the types branch at position 5 reaches
		 * Entity only through NamedUserType.
		 */
		private final Group cGroup_5_6 = (Group)cAlternatives_5.eContents().get(6);
		private final Keyword cEntitiesKeyword_5_6_0 = (Keyword)cGroup_5_6.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_5_6_1 = (Keyword)cGroup_5_6.eContents().get(1);
		private final Assignment cElementsAssignment_5_6_2 = (Assignment)cGroup_5_6.eContents().get(2);
		private final RuleCall cElementsEntityParserRuleCall_5_6_2_0 = (RuleCall)cElementsAssignment_5_6_2.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_5_6_3 = (Keyword)cGroup_5_6.eContents().get(3);
		/**
		 * The closing brace of the service body sits at position 6 of the outer group, right after
		 * the alternatives; it is a different element from the per-section closing braces held at
		 * position 3 of each branch.
		 */
		private final Keyword cRightCurlyBracketKeyword_6 = (Keyword)cGroup.eContents().get(6);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getDocumentationParserRuleCall_0() { return cDocumentationParserRuleCall_0; }

		public Keyword getServiceKeyword_1() { return cServiceKeyword_1; }

		public RuleCall getNameParserRuleCall_2() { return cNameParserRuleCall_2; }

		public RuleCall getTitleParserRuleCall_3() { return cTitleParserRuleCall_3; }

		public Keyword getLeftCurlyBracketKeyword_4() { return cLeftCurlyBracketKeyword_4; }

		/**
		 * Returns the Alternatives element itself; its seven children are reachable through
		 * getGroup_5_0() to getGroup_5_6().
		 */
		public Alternatives getAlternatives_5() { return cAlternatives_5; }

		public Group getGroup_5_0() { return cGroup_5_0; }

		public Keyword getEndpointsKeyword_5_0_0() { return cEndpointsKeyword_5_0_0; }

		public Keyword getLeftCurlyBracketKeyword_5_0_1() { return cLeftCurlyBracketKeyword_5_0_1; }

		public Assignment getElementsAssignment_5_0_2() { return cElementsAssignment_5_0_2; }

		public RuleCall getElementsRegularEndpointParserRuleCall_5_0_2_0() { return cElementsRegularEndpointParserRuleCall_5_0_2_0; }

		public Keyword getRightCurlyBracketKeyword_5_0_3() { return cRightCurlyBracketKeyword_5_0_3; }

		public Group getGroup_5_1() { return cGroup_5_1; }

		public Keyword getExtensionPointsKeyword_5_1_0() { return cExtensionPointsKeyword_5_1_0; }

		public Keyword getLeftCurlyBracketKeyword_5_1_1() { return cLeftCurlyBracketKeyword_5_1_1; }

		public Assignment getElementsAssignment_5_1_2() { return cElementsAssignment_5_1_2; }

		public RuleCall getElementsExtensionPointParserRuleCall_5_1_2_0() { return cElementsExtensionPointParserRuleCall_5_1_2_0; }

		public Keyword getRightCurlyBracketKeyword_5_1_3() { return cRightCurlyBracketKeyword_5_1_3; }

		public Group getGroup_5_2() { return cGroup_5_2; }

		public Keyword getCommandsKeyword_5_2_0() { return cCommandsKeyword_5_2_0; }

		public Keyword getLeftCurlyBracketKeyword_5_2_1() { return cLeftCurlyBracketKeyword_5_2_1; }

		public Assignment getElementsAssignment_5_2_2() { return cElementsAssignment_5_2_2; }

		public RuleCall getElementsCommandParserRuleCall_5_2_2_0() { return cElementsCommandParserRuleCall_5_2_2_0; }

		public Keyword getRightCurlyBracketKeyword_5_2_3() { return cRightCurlyBracketKeyword_5_2_3; }

		public Group getGroup_5_3() { return cGroup_5_3; }

		public Keyword getEventsKeyword_5_3_0() { return cEventsKeyword_5_3_0; }

		public Keyword getLeftCurlyBracketKeyword_5_3_1() { return cLeftCurlyBracketKeyword_5_3_1; }

		public Assignment getElementsAssignment_5_3_2() { return cElementsAssignment_5_3_2; }

		public RuleCall getElementsEventParserRuleCall_5_3_2_0() { return cElementsEventParserRuleCall_5_3_2_0; }

		public Keyword getRightCurlyBracketKeyword_5_3_3() { return cRightCurlyBracketKeyword_5_3_3; }

		public Group getGroup_5_4() { return cGroup_5_4; }

		public Keyword getSignalsKeyword_5_4_0() { return cSignalsKeyword_5_4_0; }

		public Keyword getLeftCurlyBracketKeyword_5_4_1() { return cLeftCurlyBracketKeyword_5_4_1; }

		public Assignment getElementsAssignment_5_4_2() { return cElementsAssignment_5_4_2; }

		public RuleCall getElementsSignalParserRuleCall_5_4_2_0() { return cElementsSignalParserRuleCall_5_4_2_0; }

		public Keyword getRightCurlyBracketKeyword_5_4_3() { return cRightCurlyBracketKeyword_5_4_3; }

		public Group getGroup_5_5() { return cGroup_5_5; }

		public Keyword getTypesKeyword_5_5_0() { return cTypesKeyword_5_5_0; }

		public Keyword getLeftCurlyBracketKeyword_5_5_1() { return cLeftCurlyBracketKeyword_5_5_1; }

		public Assignment getElementsAssignment_5_5_2() { return cElementsAssignment_5_5_2; }

		public RuleCall getElementsNamedUserTypeParserRuleCall_5_5_2_0() { return cElementsNamedUserTypeParserRuleCall_5_5_2_0; }

		public Keyword getRightCurlyBracketKeyword_5_5_3() { return cRightCurlyBracketKeyword_5_5_3; }

		public Group getGroup_5_6() { return cGroup_5_6; }

		public Keyword getEntitiesKeyword_5_6_0() { return cEntitiesKeyword_5_6_0; }

		public Keyword getLeftCurlyBracketKeyword_5_6_1() { return cLeftCurlyBracketKeyword_5_6_1; }

		public Assignment getElementsAssignment_5_6_2() { return cElementsAssignment_5_6_2; }

		public RuleCall getElementsEntityParserRuleCall_5_6_2_0() { return cElementsEntityParserRuleCall_5_6_2_0; }

		public Keyword getRightCurlyBracketKeyword_5_6_3() { return cRightCurlyBracketKeyword_5_6_3; }

		public Keyword getRightCurlyBracketKeyword_6() { return cRightCurlyBracketKeyword_6; }
	}

	/**
	 * Finder for ExtensionPoint, an alternatives body with two choices: a Command call at position
	 * 0 and a Signal call at position 1. Unlike RegularEndpoint it has no Event choice, so the
	 * extension-points section of a service accepts commands and signals only.
	 */
	public class ExtensionPointElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.ExtensionPoint");
		/**
		 * Here the body at position 1 is cast to Alternatives instead of Group; the cast follows
		 * the shape of this one rule.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cCommandParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cSignalParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public RuleCall getCommandParserRuleCall_0() { return cCommandParserRuleCall_0; }

		public RuleCall getSignalParserRuleCall_1() { return cSignalParserRuleCall_1; }
	}

	/**
	 * Finder for RegularEndpoint: alternatives of Command (0), Signal (1) and Event (2). It is the
	 * rule called in the service's first section, so that section accepts all three kinds while
	 * ExtensionPoint accepts only the first two.
	 */
	public class RegularEndpointElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.RegularEndpoint");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cCommandParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cSignalParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		private final RuleCall cEventParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		
		@Override public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public RuleCall getCommandParserRuleCall_0() { return cCommandParserRuleCall_0; }

		public RuleCall getSignalParserRuleCall_1() { return cSignalParserRuleCall_1; }

		public RuleCall getEventParserRuleCall_2() { return cEventParserRuleCall_2; }
	}

	/**
	 * Finder for Command: alternatives of Action (0) and Query (1). Both choices begin with
	 * Documentation and Visibility calls and only part ways at the keyword at position 2 of their
	 * groups.
	 */
	public class CommandElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Command");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cActionParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cQueryParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public RuleCall getActionParserRuleCall_0() { return cActionParserRuleCall_0; }

		public RuleCall getQueryParserRuleCall_1() { return cQueryParserRuleCall_1; }
	}

	/**
	 * Finder for Action. Its group holds a Documentation call, a Visibility call, a keyword held
	 * as cActionKeyword_2, a Name call and a CommandPayloads call, in that order. Query has the
	 * same five positions with only the keyword at position 2 changed, so the indices of the two
	 * finders agree position for position.
	 */
	public class ActionElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Action");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cDocumentationParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final RuleCall cVisibilityParserRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		/**
		 * Documentation and Visibility precede this keyword, so both are written before it in
		 * source text.
		 */
		private final Keyword cActionKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final RuleCall cNameParserRuleCall_3 = (RuleCall)cGroup.eContents().get(3);
		/**
		 * The payload block comes last; CommandPayloads holds the braces and the metadata, input,
		 * output and error parts, so this group has no braces of its own.
		 */
		private final RuleCall cCommandPayloadsParserRuleCall_4 = (RuleCall)cGroup.eContents().get(4);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getDocumentationParserRuleCall_0() { return cDocumentationParserRuleCall_0; }

		public RuleCall getVisibilityParserRuleCall_1() { return cVisibilityParserRuleCall_1; }

		public Keyword getActionKeyword_2() { return cActionKeyword_2; }

		public RuleCall getNameParserRuleCall_3() { return cNameParserRuleCall_3; }

		public RuleCall getCommandPayloadsParserRuleCall_4() { return cCommandPayloadsParserRuleCall_4; }
	}

	/**
	 * Finder for Query, laid out position for position like Action; only the keyword at position
	 * 2, held as cQueryKeyword_2, differs.
	 */
	public class QueryElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Query");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cDocumentationParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final RuleCall cVisibilityParserRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		private final Keyword cQueryKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final RuleCall cNameParserRuleCall_3 = (RuleCall)cGroup.eContents().get(3);
		private final RuleCall cCommandPayloadsParserRuleCall_4 = (RuleCall)cGroup.eContents().get(4);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getDocumentationParserRuleCall_0() { return cDocumentationParserRuleCall_0; }

		public RuleCall getVisibilityParserRuleCall_1() { return cVisibilityParserRuleCall_1; }

		public Keyword getQueryKeyword_2() { return cQueryKeyword_2; }

		public RuleCall getNameParserRuleCall_3() { return cNameParserRuleCall_3; }

		public RuleCall getCommandPayloadsParserRuleCall_4() { return cCommandPayloadsParserRuleCall_4; }
	}

	/**
	 * Finder for Event. Its group holds Documentation, Visibility, a keyword held as
	 * cEventKeyword_2, Name, an opening brace, an assignment of a PayloadRecordReference and a
	 * closing brace. Unlike Action and Query it has no CommandPayloads call: its braces are its
	 * own, at positions 4 and 6, and only one payload reference sits between them.
	 */
	public class EventElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Event");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cDocumentationParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final RuleCall cVisibilityParserRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		private final Keyword cEventKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final RuleCall cNameParserRuleCall_3 = (RuleCall)cGroup.eContents().get(3);
		private final Keyword cLeftCurlyBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		/**
		 * The assignment at position 5 wraps the PayloadRecordReference call as child 0; this
		 * finder names the assignment EventPayload.
		 */
		private final Assignment cEventPayloadAssignment_5 = (Assignment)cGroup.eContents().get(5);
		private final RuleCall cEventPayloadPayloadRecordReferenceParserRuleCall_5_0 = (RuleCall)cEventPayloadAssignment_5.eContents().get(0);
		/**
		 * This closing brace at position 6 belongs to the event itself; Action and Query get
		 * theirs from CommandPayloads.
		 */
		private final Keyword cRightCurlyBracketKeyword_6 = (Keyword)cGroup.eContents().get(6);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getDocumentationParserRuleCall_0() { return cDocumentationParserRuleCall_0; }

		public RuleCall getVisibilityParserRuleCall_1() { return cVisibilityParserRuleCall_1; }

		public Keyword getEventKeyword_2() { return cEventKeyword_2; }

		public RuleCall getNameParserRuleCall_3() { return cNameParserRuleCall_3; }

		public Keyword getLeftCurlyBracketKeyword_4() { return cLeftCurlyBracketKeyword_4; }

		public Assignment getEventPayloadAssignment_5() { return cEventPayloadAssignment_5; }

		public RuleCall getEventPayloadPayloadRecordReferenceParserRuleCall_5_0() { return cEventPayloadPayloadRecordReferenceParserRuleCall_5_0; }

		public Keyword getRightCurlyBracketKeyword_6() { return cRightCurlyBracketKeyword_6; }
	}

	/**
	 * Finder for Signal: alternatives of OutboundSignal (0) and InboundSignal (1). Both begin with
	 * a SignalPrefix call followed by an opening brace and a Metadata assignment, so they differ
	 * only at position 3, where one assigns Output and the other Input.
	 */
	public class SignalElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Signal");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cOutboundSignalParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cInboundSignalParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public RuleCall getOutboundSignalParserRuleCall_0() { return cOutboundSignalParserRuleCall_0; }

		public RuleCall getInboundSignalParserRuleCall_1() { return cInboundSignalParserRuleCall_1; }
	}

	/**
	 * Finder for OutboundSignal. Its group is SignalPrefix, opening brace, a Metadata assignment
	 * of MetadataRecordReference, an Output assignment of OutputRecordReference and closing brace.
	 * The prefix supplies documentation, visibility, keyword and name, so those elements are read
	 * through SignalPrefixElements rather than through this finder.
	 */
	public class OutboundSignalElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.OutboundSignal");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cSignalPrefixParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Metadata comes before Output in the group, so a signal's metadata reference is written
		 * first.
		 */
		private final Assignment cMetadataAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cMetadataMetadataRecordReferenceParserRuleCall_2_0 = (RuleCall)cMetadataAssignment_2.eContents().get(0);
		private final Assignment cOutputAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cOutputOutputRecordReferenceParserRuleCall_3_0 = (RuleCall)cOutputAssignment_3.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getSignalPrefixParserRuleCall_0() { return cSignalPrefixParserRuleCall_0; }

		public Keyword getLeftCurlyBracketKeyword_1() { return cLeftCurlyBracketKeyword_1; }

		public Assignment getMetadataAssignment_2() { return cMetadataAssignment_2; }

		public RuleCall getMetadataMetadataRecordReferenceParserRuleCall_2_0() { return cMetadataMetadataRecordReferenceParserRuleCall_2_0; }

		public Assignment getOutputAssignment_3() { return cOutputAssignment_3; }

		public RuleCall getOutputOutputRecordReferenceParserRuleCall_3_0() { return cOutputOutputRecordReferenceParserRuleCall_3_0; }

		public Keyword getRightCurlyBracketKeyword_4() { return cRightCurlyBracketKeyword_4; }
	}

	/**
	 * Finder for InboundSignal, laid out like OutboundSignal except that position 3 assigns Input
	 * through InputRecordReference instead of Output through OutputRecordReference.
	 */
	public class InboundSignalElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.InboundSignal");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cSignalPrefixParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cMetadataAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cMetadataMetadataRecordReferenceParserRuleCall_2_0 = (RuleCall)cMetadataAssignment_2.eContents().get(0);
		/**
		 * Position 3 is where InboundSignal and OutboundSignal part ways; positions 0 to 2 and 4
		 * match element for element.
		 */
		private final Assignment cInputAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cInputInputRecordReferenceParserRuleCall_3_0 = (RuleCall)cInputAssignment_3.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getSignalPrefixParserRuleCall_0() { return cSignalPrefixParserRuleCall_0; }

		public Keyword getLeftCurlyBracketKeyword_1() { return cLeftCurlyBracketKeyword_1; }

		public Assignment getMetadataAssignment_2() { return cMetadataAssignment_2; }

		public RuleCall getMetadataMetadataRecordReferenceParserRuleCall_2_0() { return cMetadataMetadataRecordReferenceParserRuleCall_2_0; }

		public Assignment getInputAssignment_3() { return cInputAssignment_3; }

		public RuleCall getInputInputRecordReferenceParserRuleCall_3_0() { return cInputInputRecordReferenceParserRuleCall_3_0; }

		public Keyword getRightCurlyBracketKeyword_4() { return cRightCurlyBracketKeyword_4; }
	}

	/**
	 * Finder for SignalPrefix, the shared head of both signal rules: Documentation, Visibility, a
	 * keyword held as cSignalKeyword_2 and Name. The group has no braces; each signal rule adds
	 * its own at positions 1 and 4.
	 */
	public class SignalPrefixElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.SignalPrefix");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cDocumentationParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final RuleCall cVisibilityParserRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		private final Keyword cSignalKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final RuleCall cNameParserRuleCall_3 = (RuleCall)cGroup.eContents().get(3);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getDocumentationParserRuleCall_0() { return cDocumentationParserRuleCall_0; }

		public RuleCall getVisibilityParserRuleCall_1() { return cVisibilityParserRuleCall_1; }

		public Keyword getSignalKeyword_2() { return cSignalKeyword_2; }

		public RuleCall getNameParserRuleCall_3() { return cNameParserRuleCall_3; }
	}

	/**
	 * Finder for Documentation. The body at position 1 is a bare assignment rather than a group,
	 * so there is no getGroup(); its single child is a call to the STRING terminal, which the
	 * outer class hands out through the standard terminals access.
	 */
	public class DocumentationElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Documentation");
		private final Assignment cDocumentationAssignment = (Assignment)rule.eContents().get(1);
		private final RuleCall cDocumentationSTRINGTerminalRuleCall_0 = (RuleCall)cDocumentationAssignment.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Assignment getDocumentationAssignment() { return cDocumentationAssignment; }

		public RuleCall getDocumentationSTRINGTerminalRuleCall_0() { return cDocumentationSTRINGTerminalRuleCall_0; }
	}

	/**
	 * Finder for CustomEntity: alternatives of two assignments, each wrapping a single keyword
	 * (held as cCustomizableCustomKeyword_0_0 and cFixedFixedKeyword_1_0). With only a keyword
	 * inside, each assignment records that its keyword was written, with no value following it.
	 */
	public class CustomEntityElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.CustomEntity");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final Assignment cCustomizableAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		private final Keyword cCustomizableCustomKeyword_0_0 = (Keyword)cCustomizableAssignment_0.eContents().get(0);
		private final Assignment cFixedAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		private final Keyword cFixedFixedKeyword_1_0 = (Keyword)cFixedAssignment_1.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public Assignment getCustomizableAssignment_0() { return cCustomizableAssignment_0; }

		public Keyword getCustomizableCustomKeyword_0_0() { return cCustomizableCustomKeyword_0_0; }

		public Assignment getFixedAssignment_1() { return cFixedAssignment_1; }

		public Keyword getFixedFixedKeyword_1_0() { return cFixedFixedKeyword_1_0; }
	}

	/**
	 * Finder for Visibility: a bare assignment whose child calls the VisibilityType enum rule.
	 * Action, Query, Event and SignalPrefix call this rule at position 1 of their groups.
	 */
	public class VisibilityElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Visibility");
		private final Assignment cVisibilityAssignment = (Assignment)rule.eContents().get(1);
		private final RuleCall cVisibilityVisibilityTypeEnumRuleCall_0 = (RuleCall)cVisibilityAssignment.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Assignment getVisibilityAssignment() { return cVisibilityAssignment; }

		public RuleCall getVisibilityVisibilityTypeEnumRuleCall_0() { return cVisibilityVisibilityTypeEnumRuleCall_0; }
	}

	/**
	 * Finder for PrivateDefaultVisibility: a bare assignment, held as
	 * cVisibilitySwaggerAssignment, whose child calls the PrivateDefaultVisibilityType enum rule.
	 * Only Entity calls this rule, at position 2, where the other declarations call Visibility
	 * instead.
	 */
	public class PrivateDefaultVisibilityElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.PrivateDefaultVisibility");
		private final Assignment cVisibilitySwaggerAssignment = (Assignment)rule.eContents().get(1);
		private final RuleCall cVisibilitySwaggerPrivateDefaultVisibilityTypeEnumRuleCall_0 = (RuleCall)cVisibilitySwaggerAssignment.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Assignment getVisibilitySwaggerAssignment() { return cVisibilitySwaggerAssignment; }

		public RuleCall getVisibilitySwaggerPrivateDefaultVisibilityTypeEnumRuleCall_0() { return cVisibilitySwaggerPrivateDefaultVisibilityTypeEnumRuleCall_0; }
	}

	/**
	 * Finder for the VisibilityType enum rule, built on the enum rule finder base. The body is
	 * alternatives of two literal declarations, PUBLIC at position 0 and PRIVATE at position 1,
	 * each wrapping its keyword at child 0.
	 */
	public class VisibilityTypeElements extends AbstractElementFinder.AbstractEnumRuleElementFinder {
		/**
		 * The enum finder looks up its rule the same way, by qualified name, but casts to
		 * EnumRule; the rule found must be an enum rule or this cast throws ClassCastException.
		 */
		private final EnumRule rule = (EnumRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.VisibilityType");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final EnumLiteralDeclaration cPUBLICEnumLiteralDeclaration_0 = (EnumLiteralDeclaration)cAlternatives.eContents().get(0);
		private final Keyword cPUBLICPublicKeyword_0_0 = (Keyword)cPUBLICEnumLiteralDeclaration_0.eContents().get(0);
		private final EnumLiteralDeclaration cPRIVATEEnumLiteralDeclaration_1 = (EnumLiteralDeclaration)cAlternatives.eContents().get(1);
		private final Keyword cPRIVATEPrivateKeyword_1_0 = (Keyword)cPRIVATEEnumLiteralDeclaration_1.eContents().get(0);
		
		/**
		 * Returns EnumRule rather than ParserRule, which is why the outer getVisibilityTypeRule()
		 * is typed EnumRule.
		 */
		@Override public EnumRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public EnumLiteralDeclaration getPUBLICEnumLiteralDeclaration_0() { return cPUBLICEnumLiteralDeclaration_0; }

		public Keyword getPUBLICPublicKeyword_0_0() { return cPUBLICPublicKeyword_0_0; }

		public EnumLiteralDeclaration getPRIVATEEnumLiteralDeclaration_1() { return cPRIVATEEnumLiteralDeclaration_1; }

		public Keyword getPRIVATEPrivateKeyword_1_0() { return cPRIVATEPrivateKeyword_1_0; }
	}

	/**
	 * Finder for PrivateDefaultVisibilityType. It declares the same two literals as VisibilityType
	 * in the opposite order, PRIVATE at 0 and PUBLIC at 1, so the getter indices of the two
	 * finders are swapped and code that picks a literal by position must use the finder for the
	 * rule it means.
	 */
	public class PrivateDefaultVisibilityTypeElements extends AbstractElementFinder.AbstractEnumRuleElementFinder {
		private final EnumRule rule = (EnumRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.PrivateDefaultVisibilityType");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final EnumLiteralDeclaration cPRIVATEEnumLiteralDeclaration_0 = (EnumLiteralDeclaration)cAlternatives.eContents().get(0);
		private final Keyword cPRIVATEPrivateKeyword_0_0 = (Keyword)cPRIVATEEnumLiteralDeclaration_0.eContents().get(0);
		private final EnumLiteralDeclaration cPUBLICEnumLiteralDeclaration_1 = (EnumLiteralDeclaration)cAlternatives.eContents().get(1);
		private final Keyword cPUBLICPublicKeyword_1_0 = (Keyword)cPUBLICEnumLiteralDeclaration_1.eContents().get(0);
		
		@Override public EnumRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public EnumLiteralDeclaration getPRIVATEEnumLiteralDeclaration_0() { return cPRIVATEEnumLiteralDeclaration_0; }

		public Keyword getPRIVATEPrivateKeyword_0_0() { return cPRIVATEPrivateKeyword_0_0; }

		public EnumLiteralDeclaration getPUBLICEnumLiteralDeclaration_1() { return cPUBLICEnumLiteralDeclaration_1; }

		public Keyword getPUBLICPublicKeyword_1_0() { return cPUBLICPublicKeyword_1_0; }
	}

	/**
	 * Finder for Name: a bare assignment of the ID terminal. Unit, Service, Action, Query, Event,
	 * SignalPrefix, PublicRecord, Entity, Enumeration and the four metadata rules call it without
	 * an assignment; Slot and EnumerationValue instead assign ID themselves.
	 */
	public class NameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Name");
		private final Assignment cNameAssignment = (Assignment)rule.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_0 = (RuleCall)cNameAssignment.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Assignment getNameAssignment() { return cNameAssignment; }

		public RuleCall getNameIDTerminalRuleCall_0() { return cNameIDTerminalRuleCall_0; }
	}

	/**
	 * Finder for Title: a group of an opening parenthesis, an assignment of the STRING terminal
	 * and a closing parenthesis, at positions 0 to 2. Unit and Service call it right after Name.
	 */
	public class TitleElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Title");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cLeftParenthesisKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cTitleAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cTitleSTRINGTerminalRuleCall_1_0 = (RuleCall)cTitleAssignment_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_2 = (Keyword)cGroup.eContents().get(2);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getLeftParenthesisKeyword_0() { return cLeftParenthesisKeyword_0; }

		public Assignment getTitleAssignment_1() { return cTitleAssignment_1; }

		public RuleCall getTitleSTRINGTerminalRuleCall_1_0() { return cTitleSTRINGTerminalRuleCall_1_0; }

		public Keyword getRightParenthesisKeyword_2() { return cRightParenthesisKeyword_2; }
	}

	/**
	 * Finder for CommandPayloads, called last by Action and Query. Between an opening brace at
	 * position 0 and a closing brace at position 5 it holds four assignments in fixed order:
	 * Metadata of MetadataRecordReference, Input of InputRecordReference, Output of
	 * OutputRecordReference and Error of ErrorOutputRecordReference.
	 */
	public class CommandPayloadsElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.CommandPayloads");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cLeftCurlyBracketKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cMetadataAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cMetadataMetadataRecordReferenceParserRuleCall_1_0 = (RuleCall)cMetadataAssignment_1.eContents().get(0);
		private final Assignment cInputAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cInputInputRecordReferenceParserRuleCall_2_0 = (RuleCall)cInputAssignment_2.eContents().get(0);
		private final Assignment cOutputAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cOutputOutputRecordReferenceParserRuleCall_3_0 = (RuleCall)cOutputAssignment_3.eContents().get(0);
		/**
		 * The error part goes through ErrorOutputRecordReference, which has no public-record
		 * choice, unlike the input and output parts.
		 */
		private final Assignment cErrorAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cErrorErrorOutputRecordReferenceParserRuleCall_4_0 = (RuleCall)cErrorAssignment_4.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_5 = (Keyword)cGroup.eContents().get(5);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getLeftCurlyBracketKeyword_0() { return cLeftCurlyBracketKeyword_0; }

		public Assignment getMetadataAssignment_1() { return cMetadataAssignment_1; }

		public RuleCall getMetadataMetadataRecordReferenceParserRuleCall_1_0() { return cMetadataMetadataRecordReferenceParserRuleCall_1_0; }

		public Assignment getInputAssignment_2() { return cInputAssignment_2; }

		public RuleCall getInputInputRecordReferenceParserRuleCall_2_0() { return cInputInputRecordReferenceParserRuleCall_2_0; }

		public Assignment getOutputAssignment_3() { return cOutputAssignment_3; }

		public RuleCall getOutputOutputRecordReferenceParserRuleCall_3_0() { return cOutputOutputRecordReferenceParserRuleCall_3_0; }

		public Assignment getErrorAssignment_4() { return cErrorAssignment_4; }

		public RuleCall getErrorErrorOutputRecordReferenceParserRuleCall_4_0() { return cErrorErrorOutputRecordReferenceParserRuleCall_4_0; }

		public Keyword getRightCurlyBracketKeyword_5() { return cRightCurlyBracketKeyword_5; }
	}

	/**
	 * Finder for MetadataRecordReference: a keyword held as cMetadataKeyword_0 followed by an
	 * unassigned call to NestedMetadataRecordReference. There is no public-record alternative
	 * here, so metadata always goes through the nested chain that ends in MetadataSection.
	 */
	public class MetadataRecordReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.MetadataRecordReference");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cMetadataKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final RuleCall cNestedMetadataRecordReferenceParserRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getMetadataKeyword_0() { return cMetadataKeyword_0; }

		public RuleCall getNestedMetadataRecordReferenceParserRuleCall_1() { return cNestedMetadataRecordReferenceParserRuleCall_1; }
	}

	/**
	 * Finder for InputRecordReference: a keyword held as cInKeyword_0, then alternatives that
	 * choose between PublicInputRecordReference (0) and NestedInputRecordReference (1). The first
	 * choice ends in a cross reference to a declared public record; the second describes the
	 * record in place through a Slots block.
	 */
	public class InputRecordReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.InputRecordReference");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cInKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * The public choice is listed first at position 0 and the nested one at position 1; the
		 * getter suffixes _1_0 and _1_1 follow that order.
		 */
		private final Alternatives cAlternatives_1 = (Alternatives)cGroup.eContents().get(1);
		private final RuleCall cPublicInputRecordReferenceParserRuleCall_1_0 = (RuleCall)cAlternatives_1.eContents().get(0);
		private final RuleCall cNestedInputRecordReferenceParserRuleCall_1_1 = (RuleCall)cAlternatives_1.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getInKeyword_0() { return cInKeyword_0; }

		public Alternatives getAlternatives_1() { return cAlternatives_1; }

		public RuleCall getPublicInputRecordReferenceParserRuleCall_1_0() { return cPublicInputRecordReferenceParserRuleCall_1_0; }

		public RuleCall getNestedInputRecordReferenceParserRuleCall_1_1() { return cNestedInputRecordReferenceParserRuleCall_1_1; }
	}

	/**
	 * Finder for OutputRecordReference, the same two-way shape as InputRecordReference, with the
	 * keyword held as cOutKeyword_0 and the Output variants of the public and nested references.
	 */
	public class OutputRecordReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.OutputRecordReference");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cOutKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Alternatives cAlternatives_1 = (Alternatives)cGroup.eContents().get(1);
		private final RuleCall cPublicOutputRecordReferenceParserRuleCall_1_0 = (RuleCall)cAlternatives_1.eContents().get(0);
		private final RuleCall cNestedOutputRecordReferenceParserRuleCall_1_1 = (RuleCall)cAlternatives_1.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getOutKeyword_0() { return cOutKeyword_0; }

		public Alternatives getAlternatives_1() { return cAlternatives_1; }

		public RuleCall getPublicOutputRecordReferenceParserRuleCall_1_0() { return cPublicOutputRecordReferenceParserRuleCall_1_0; }

		public RuleCall getNestedOutputRecordReferenceParserRuleCall_1_1() { return cNestedOutputRecordReferenceParserRuleCall_1_1; }
	}

	/**
	 * Finder for PayloadRecordReference, called by Event: a keyword held as cPayloadKeyword_0,
	 * then PublicPayloadRecordReference (0) or NestedPayloadRecordReference (1).
	 */
	public class PayloadRecordReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.PayloadRecordReference");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cPayloadKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Alternatives cAlternatives_1 = (Alternatives)cGroup.eContents().get(1);
		private final RuleCall cPublicPayloadRecordReferenceParserRuleCall_1_0 = (RuleCall)cAlternatives_1.eContents().get(0);
		private final RuleCall cNestedPayloadRecordReferenceParserRuleCall_1_1 = (RuleCall)cAlternatives_1.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getPayloadKeyword_0() { return cPayloadKeyword_0; }

		public Alternatives getAlternatives_1() { return cAlternatives_1; }

		public RuleCall getPublicPayloadRecordReferenceParserRuleCall_1_0() { return cPublicPayloadRecordReferenceParserRuleCall_1_0; }

		public RuleCall getNestedPayloadRecordReferenceParserRuleCall_1_1() { return cNestedPayloadRecordReferenceParserRuleCall_1_1; }
	}

	/**
	 * Finder for ErrorOutputRecordReference: a keyword held as cErrorKeyword_0 and a ChildRecord
	 * assignment of NestedErrorOutputRecord. Having no alternatives element, the error record can
	 * only be given as a Slots block, never by naming a public record.
	 */
	public class ErrorOutputRecordReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.ErrorOutputRecordReference");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cErrorKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * The only child record reference without an alternatives element; compare
		 * InputRecordReferenceElements, whose position 1 is an Alternatives.
		 */
		private final Assignment cChildRecordAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cChildRecordNestedErrorOutputRecordParserRuleCall_1_0 = (RuleCall)cChildRecordAssignment_1.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getErrorKeyword_0() { return cErrorKeyword_0; }

		public Assignment getChildRecordAssignment_1() { return cChildRecordAssignment_1; }

		public RuleCall getChildRecordNestedErrorOutputRecordParserRuleCall_1_0() { return cChildRecordNestedErrorOutputRecordParserRuleCall_1_0; }
	}

	/**
	 * Finder for NestedMetadataRecordReference: a bare Metadata assignment of
	 * NestedMetadataRecord. The metadata chain ends in MetadataSection, not in Slots as the other
	 * nested chains do.
	 */
	public class NestedMetadataRecordReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.NestedMetadataRecordReference");
		private final Assignment cMetadataAssignment = (Assignment)rule.eContents().get(1);
		private final RuleCall cMetadataNestedMetadataRecordParserRuleCall_0 = (RuleCall)cMetadataAssignment.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Assignment getMetadataAssignment() { return cMetadataAssignment; }

		public RuleCall getMetadataNestedMetadataRecordParserRuleCall_0() { return cMetadataNestedMetadataRecordParserRuleCall_0; }
	}

	/**
	 * Finder for NestedInputRecordReference: a bare ChildRecord assignment of NestedInputRecord.
	 * The output and payload finders that follow have the same one-assignment shape, each with its
	 * own record rule.
	 */
	public class NestedInputRecordReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.NestedInputRecordReference");
		private final Assignment cChildRecordAssignment = (Assignment)rule.eContents().get(1);
		private final RuleCall cChildRecordNestedInputRecordParserRuleCall_0 = (RuleCall)cChildRecordAssignment.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Assignment getChildRecordAssignment() { return cChildRecordAssignment; }

		public RuleCall getChildRecordNestedInputRecordParserRuleCall_0() { return cChildRecordNestedInputRecordParserRuleCall_0; }
	}

	public class NestedOutputRecordReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.NestedOutputRecordReference");
		private final Assignment cChildRecordAssignment = (Assignment)rule.eContents().get(1);
		private final RuleCall cChildRecordNestedOutputRecordParserRuleCall_0 = (RuleCall)cChildRecordAssignment.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Assignment getChildRecordAssignment() { return cChildRecordAssignment; }

		public RuleCall getChildRecordNestedOutputRecordParserRuleCall_0() { return cChildRecordNestedOutputRecordParserRuleCall_0; }
	}

	/**
	 * Finder for NestedPayloadRecordReference, the payload counterpart of the nested input and
	 * output references, reached from PayloadRecordReference at position 1 of its alternatives.
	 */
	public class NestedPayloadRecordReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.NestedPayloadRecordReference");
		private final Assignment cChildRecordAssignment = (Assignment)rule.eContents().get(1);
		private final RuleCall cChildRecordNestedPayloadRecordParserRuleCall_0 = (RuleCall)cChildRecordAssignment.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Assignment getChildRecordAssignment() { return cChildRecordAssignment; }

		public RuleCall getChildRecordNestedPayloadRecordParserRuleCall_0() { return cChildRecordNestedPayloadRecordParserRuleCall_0; }
	}

	/**
	 * Finder for PublicInputRecordReference. Its body is only an unassigned call to
	 * PublicRecordReference, so the three public record reference rules all end in the same cross
	 * reference and differ only in which reference rule calls them.
	 */
	public class PublicInputRecordReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.PublicInputRecordReference");
		/**
		 * Unlike most finders, the body at position 1 is itself the RuleCall; no group or
		 * assignment sits in between.
		 */
		private final RuleCall cPublicRecordReferenceParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public RuleCall getPublicRecordReferenceParserRuleCall() { return cPublicRecordReferenceParserRuleCall; }
	}

	/**
	 * Finder for PublicOutputRecordReference, identical in shape to the input variant: one
	 * unassigned PublicRecordReference call.
	 */
	public class PublicOutputRecordReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.PublicOutputRecordReference");
		private final RuleCall cPublicRecordReferenceParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public RuleCall getPublicRecordReferenceParserRuleCall() { return cPublicRecordReferenceParserRuleCall; }
	}

	/**
	 * Finder for PublicPayloadRecordReference, the same single call, reached from
	 * PayloadRecordReference inside Event.
	 */
	public class PublicPayloadRecordReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.PublicPayloadRecordReference");
		private final RuleCall cPublicRecordReferenceParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public RuleCall getPublicRecordReferenceParserRuleCall() { return cPublicRecordReferenceParserRuleCall; }
	}

	/**
	 * Finder for GeneralNamedUserTypeReference: a ReferredType assignment holding a cross
	 * reference to NamedUserType. The text in source is matched by the ID terminal and linked to a
	 * declared record, enumeration or entity, the three choices of NamedUserType.
	 */
	public class GeneralNamedUserTypeReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.GeneralNamedUserTypeReference");
		private final Assignment cReferredTypeAssignment = (Assignment)rule.eContents().get(1);
		private final CrossReference cReferredTypeNamedUserTypeCrossReference_0 = (CrossReference)cReferredTypeAssignment.eContents().get(0);
		/**
		 * The ID call is child 1 of the cross reference, hence the suffix _0_1; this finder
		 * exposes no element at child 0 of the cross reference.
		 */
		private final RuleCall cReferredTypeNamedUserTypeIDTerminalRuleCall_0_1 = (RuleCall)cReferredTypeNamedUserTypeCrossReference_0.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Assignment getReferredTypeAssignment() { return cReferredTypeAssignment; }

		public CrossReference getReferredTypeNamedUserTypeCrossReference_0() { return cReferredTypeNamedUserTypeCrossReference_0; }

		public RuleCall getReferredTypeNamedUserTypeIDTerminalRuleCall_0_1() { return cReferredTypeNamedUserTypeIDTerminalRuleCall_0_1; }
	}

	/**
	 * Finder for BasicTypeReference: a BasicType assignment of BasicTypeName at position 0
	 * followed by an unassigned MaxTypeLength call at position 1, which takes the parenthesized
	 * length.
	 */
	public class BasicTypeReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.BasicTypeReference");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cBasicTypeAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cBasicTypeBasicTypeNameParserRuleCall_0_0 = (RuleCall)cBasicTypeAssignment_0.eContents().get(0);
		private final RuleCall cMaxTypeLengthParserRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Assignment getBasicTypeAssignment_0() { return cBasicTypeAssignment_0; }

		public RuleCall getBasicTypeBasicTypeNameParserRuleCall_0_0() { return cBasicTypeBasicTypeNameParserRuleCall_0_0; }

		public RuleCall getMaxTypeLengthParserRuleCall_1() { return cMaxTypeLengthParserRuleCall_1; }
	}

	/**
	 * Finder for PublicRecordReference: a ReferredType assignment holding a cross reference to
	 * PublicRecord written as an ID. It shares the assignment name with
	 * GeneralNamedUserTypeReference but can only target public records, not enumerations or
	 * entities.
	 */
	public class PublicRecordReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.PublicRecordReference");
		private final Assignment cReferredTypeAssignment = (Assignment)rule.eContents().get(1);
		private final CrossReference cReferredTypePublicRecordCrossReference_0 = (CrossReference)cReferredTypeAssignment.eContents().get(0);
		private final RuleCall cReferredTypePublicRecordIDTerminalRuleCall_0_1 = (RuleCall)cReferredTypePublicRecordCrossReference_0.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Assignment getReferredTypeAssignment() { return cReferredTypeAssignment; }

		public CrossReference getReferredTypePublicRecordCrossReference_0() { return cReferredTypePublicRecordCrossReference_0; }

		public RuleCall getReferredTypePublicRecordIDTerminalRuleCall_0_1() { return cReferredTypePublicRecordIDTerminalRuleCall_0_1; }
	}

	/**
	 * Finder for NestedErrorOutputRecord: the body is a single unassigned Slots call. The output,
	 * input and payload nested record finders have the identical one-call shape.
	 */
	public class NestedErrorOutputRecordElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.NestedErrorOutputRecord");
		private final RuleCall cSlotsParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public RuleCall getSlotsParserRuleCall() { return cSlotsParserRuleCall; }
	}

	/**
	 * Finder for NestedOutputRecord: a single Slots call, like the error, input and payload
	 * variants.
	 */
	public class NestedOutputRecordElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.NestedOutputRecord");
		private final RuleCall cSlotsParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public RuleCall getSlotsParserRuleCall() { return cSlotsParserRuleCall; }
	}

	public class NestedInputRecordElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.NestedInputRecord");
		private final RuleCall cSlotsParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public RuleCall getSlotsParserRuleCall() { return cSlotsParserRuleCall; }
	}

	/**
	 * Finder for NestedMetadataRecord: the one nested record whose body calls MetadataSection
	 * instead of Slots, so its entries are Metadata items rather than Slot items.
	 */
	public class NestedMetadataRecordElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.NestedMetadataRecord");
		private final RuleCall cMetadataSectionParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public RuleCall getMetadataSectionParserRuleCall() { return cMetadataSectionParserRuleCall; }
	}

	public class NestedPayloadRecordElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.NestedPayloadRecord");
		private final RuleCall cSlotsParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public RuleCall getSlotsParserRuleCall() { return cSlotsParserRuleCall; }
	}

	/**
	 * Finder for PublicRecord: Documentation, a keyword held as cRecordKeyword_1, Name, an inner
	 * group at position 3 for inheritance, then Slots at position 4. The inner group holds a
	 * keyword held as cExtendsKeyword_3_0 and a SuperType assignment whose cross reference targets
	 * PublicRecord, so a record can only extend another public record.
	 */
	public class PublicRecordElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.PublicRecord");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cDocumentationParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final Keyword cRecordKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final RuleCall cNameParserRuleCall_2 = (RuleCall)cGroup.eContents().get(2);
		/**
		 * The inheritance part is a nested group, so its members carry indices that start with 3.
		 */
		private final Group cGroup_3 = (Group)cGroup.eContents().get(3);
		private final Keyword cExtendsKeyword_3_0 = (Keyword)cGroup_3.eContents().get(0);
		private final Assignment cSuperTypeAssignment_3_1 = (Assignment)cGroup_3.eContents().get(1);
		/**
		 * As in the other cross references, the ID naming the parent sits at child 1, giving the
		 * four-level index 3_1_0_1.
		 */
		private final CrossReference cSuperTypePublicRecordCrossReference_3_1_0 = (CrossReference)cSuperTypeAssignment_3_1.eContents().get(0);
		private final RuleCall cSuperTypePublicRecordIDTerminalRuleCall_3_1_0_1 = (RuleCall)cSuperTypePublicRecordCrossReference_3_1_0.eContents().get(1);
		private final RuleCall cSlotsParserRuleCall_4 = (RuleCall)cGroup.eContents().get(4);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getDocumentationParserRuleCall_0() { return cDocumentationParserRuleCall_0; }

		public Keyword getRecordKeyword_1() { return cRecordKeyword_1; }

		public RuleCall getNameParserRuleCall_2() { return cNameParserRuleCall_2; }

		public Group getGroup_3() { return cGroup_3; }

		public Keyword getExtendsKeyword_3_0() { return cExtendsKeyword_3_0; }

		public Assignment getSuperTypeAssignment_3_1() { return cSuperTypeAssignment_3_1; }

		public CrossReference getSuperTypePublicRecordCrossReference_3_1_0() { return cSuperTypePublicRecordCrossReference_3_1_0; }

		public RuleCall getSuperTypePublicRecordIDTerminalRuleCall_3_1_0_1() { return cSuperTypePublicRecordIDTerminalRuleCall_3_1_0_1; }

		public RuleCall getSlotsParserRuleCall_4() { return cSlotsParserRuleCall_4; }
	}

	/**
	 * Finder for Entity: Documentation, CustomEntity, PrivateDefaultVisibility, a keyword held as
	 * cEntityKeyword_3, Name and Slots at positions 0 to 5. It is the only rule here that calls
	 * CustomEntity and PrivateDefaultVisibility, and both come before the keyword.
	 */
	public class EntityElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Entity");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cDocumentationParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		/**
		 * CustomEntity contributes one of its two keyword-only assignments ahead of the visibility
		 * and the keyword.
		 */
		private final RuleCall cCustomEntityParserRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		private final RuleCall cPrivateDefaultVisibilityParserRuleCall_2 = (RuleCall)cGroup.eContents().get(2);
		private final Keyword cEntityKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final RuleCall cNameParserRuleCall_4 = (RuleCall)cGroup.eContents().get(4);
		private final RuleCall cSlotsParserRuleCall_5 = (RuleCall)cGroup.eContents().get(5);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getDocumentationParserRuleCall_0() { return cDocumentationParserRuleCall_0; }

		public RuleCall getCustomEntityParserRuleCall_1() { return cCustomEntityParserRuleCall_1; }

		public RuleCall getPrivateDefaultVisibilityParserRuleCall_2() { return cPrivateDefaultVisibilityParserRuleCall_2; }

		public Keyword getEntityKeyword_3() { return cEntityKeyword_3; }

		public RuleCall getNameParserRuleCall_4() { return cNameParserRuleCall_4; }

		public RuleCall getSlotsParserRuleCall_5() { return cSlotsParserRuleCall_5; }
	}

	/**
	 * Finder for MetadataSection: an opening brace, a MetadataSection assignment of Metadata and a
	 * closing brace. The assignment and the rule share a name; getMetadataSectionAssignment_1()
	 * returns the assignment, while the outer getMetadataSectionRule() returns the rule.
	 */
	public class MetadataSectionElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.MetadataSection");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cLeftCurlyBracketKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cMetadataSectionAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cMetadataSectionMetadataParserRuleCall_1_0 = (RuleCall)cMetadataSectionAssignment_1.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_2 = (Keyword)cGroup.eContents().get(2);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getLeftCurlyBracketKeyword_0() { return cLeftCurlyBracketKeyword_0; }

		public Assignment getMetadataSectionAssignment_1() { return cMetadataSectionAssignment_1; }

		public RuleCall getMetadataSectionMetadataParserRuleCall_1_0() { return cMetadataSectionMetadataParserRuleCall_1_0; }

		public Keyword getRightCurlyBracketKeyword_2() { return cRightCurlyBracketKeyword_2; }
	}

	/**
	 * Finder for Metadata: alternatives of VoidMetadata (0), BooleanMetadata (1), IntMetadata (2)
	 * and StringMetadata (3). The last three share the layout Documentation, Name, colon, value;
	 * VoidMetadata stops after Name.
	 */
	public class MetadataElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Metadata");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cVoidMetadataParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cBooleanMetadataParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		private final RuleCall cIntMetadataParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		private final RuleCall cStringMetadataParserRuleCall_3 = (RuleCall)cAlternatives.eContents().get(3);
		
		@Override public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public RuleCall getVoidMetadataParserRuleCall_0() { return cVoidMetadataParserRuleCall_0; }

		public RuleCall getBooleanMetadataParserRuleCall_1() { return cBooleanMetadataParserRuleCall_1; }

		public RuleCall getIntMetadataParserRuleCall_2() { return cIntMetadataParserRuleCall_2; }

		public RuleCall getStringMetadataParserRuleCall_3() { return cStringMetadataParserRuleCall_3; }
	}

	/**
	 * Finder for VoidMetadata: only Documentation and Name, with no colon or value, so it is the
	 * metadata form that carries a name alone.
	 */
	public class VoidMetadataElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.VoidMetadata");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cDocumentationParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final RuleCall cNameParserRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getDocumentationParserRuleCall_0() { return cDocumentationParserRuleCall_0; }

		public RuleCall getNameParserRuleCall_1() { return cNameParserRuleCall_1; }
	}

	/**
	 * Finder for BooleanMetadata: Documentation, Name, a colon at position 2 and a Value
	 * assignment of the BOOLEAN terminal, which this grammar declares itself and the outer class
	 * keeps in tBOOLEAN.
	 */
	public class BooleanMetadataElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.BooleanMetadata");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cDocumentationParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final RuleCall cNameParserRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cValueAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cValueBOOLEANTerminalRuleCall_3_0 = (RuleCall)cValueAssignment_3.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getDocumentationParserRuleCall_0() { return cDocumentationParserRuleCall_0; }

		public RuleCall getNameParserRuleCall_1() { return cNameParserRuleCall_1; }

		public Keyword getColonKeyword_2() { return cColonKeyword_2; }

		public Assignment getValueAssignment_3() { return cValueAssignment_3; }

		public RuleCall getValueBOOLEANTerminalRuleCall_3_0() { return cValueBOOLEANTerminalRuleCall_3_0; }
	}

	/**
	 * Finder for IntMetadata, laid out like BooleanMetadata but with the Value assignment taking
	 * the INT terminal from the standard terminals.
	 */
	public class IntMetadataElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.IntMetadata");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cDocumentationParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final RuleCall cNameParserRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cValueAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cValueINTTerminalRuleCall_3_0 = (RuleCall)cValueAssignment_3.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getDocumentationParserRuleCall_0() { return cDocumentationParserRuleCall_0; }

		public RuleCall getNameParserRuleCall_1() { return cNameParserRuleCall_1; }

		public Keyword getColonKeyword_2() { return cColonKeyword_2; }

		public Assignment getValueAssignment_3() { return cValueAssignment_3; }

		public RuleCall getValueINTTerminalRuleCall_3_0() { return cValueINTTerminalRuleCall_3_0; }
	}

	/**
	 * Finder for StringMetadata, the same layout again with a STRING terminal value.
	 */
	public class StringMetadataElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.StringMetadata");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cDocumentationParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final RuleCall cNameParserRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cValueAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cValueSTRINGTerminalRuleCall_3_0 = (RuleCall)cValueAssignment_3.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getDocumentationParserRuleCall_0() { return cDocumentationParserRuleCall_0; }

		public RuleCall getNameParserRuleCall_1() { return cNameParserRuleCall_1; }

		public Keyword getColonKeyword_2() { return cColonKeyword_2; }

		public Assignment getValueAssignment_3() { return cValueAssignment_3; }

		public RuleCall getValueSTRINGTerminalRuleCall_3_0() { return cValueSTRINGTerminalRuleCall_3_0; }
	}

	/**
	 * Finder for Slots: opening brace, an OwnSlots assignment of Slot and closing brace.
	 * PublicRecord, Entity and every nested record rule except NestedMetadataRecord call it.
	 */
	public class SlotsElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Slots");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cLeftCurlyBracketKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cOwnSlotsAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cOwnSlotsSlotParserRuleCall_1_0 = (RuleCall)cOwnSlotsAssignment_1.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_2 = (Keyword)cGroup.eContents().get(2);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getLeftCurlyBracketKeyword_0() { return cLeftCurlyBracketKeyword_0; }

		public Assignment getOwnSlotsAssignment_1() { return cOwnSlotsAssignment_1; }

		public RuleCall getOwnSlotsSlotParserRuleCall_1_0() { return cOwnSlotsSlotParserRuleCall_1_0; }

		public Keyword getRightCurlyBracketKeyword_2() { return cRightCurlyBracketKeyword_2; }
	}

	/**
	 * Finder for Slot, the largest rule here. Its outer group has nine positions: Documentation
	 * (0), a Name assignment of ID (1), a colon (2), a SlotType assignment of TypeReference (3),
	 * keyword-only assignments Optionalflag (4) and Multivalued (5), an unordered group (6), and
	 * keyword-only assignments ReadOnly (7) and Secret (8). Positions 7 and 8 lie outside the
	 * unordered group, so they keep their fixed order after it.
	 */
	public class SlotElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Slot");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cDocumentationParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * The type comes from TypeReference, which chooses among a basic type, a named user type
		 * and the any type.
		 */
		private final Assignment cSlotTypeAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cSlotTypeTypeReferenceParserRuleCall_3_0 = (RuleCall)cSlotTypeAssignment_3.eContents().get(0);
		/**
		 * Positions 4 and 5 each wrap one keyword at child 0 and hold no value, so what they
		 * record is whether that keyword was written.
		 */
		private final Assignment cOptionalflagAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final Keyword cOptionalflagQuestionMarkKeyword_4_0 = (Keyword)cOptionalflagAssignment_4.eContents().get(0);
		private final Assignment cMultivaluedAssignment_5 = (Assignment)cGroup.eContents().get(5);
		private final Keyword cMultivaluedAsteriskKeyword_5_0 = (Keyword)cMultivaluedAssignment_5.eContents().get(0);
		/**
		 * An UnorderedGroup lets its four members appear in any order. Three of them are groups of
		 * keyword, colon and assignment (minimum, maximum, default); the fourth, at position 3, is
		 * a keyword-only assignment held as cInternationalizableAssignment_6_3, with no colon or
		 * value.
		 */
		private final UnorderedGroup cUnorderedGroup_6 = (UnorderedGroup)cGroup.eContents().get(6);
		/**
		 * The minimum and maximum groups both take their value from MinMaxValue; the default group
		 * at index 2 uses DefaultBasicTypeValue instead.
		 */
		private final Group cGroup_6_0 = (Group)cUnorderedGroup_6.eContents().get(0);
		private final Keyword cMinValueKeyword_6_0_0 = (Keyword)cGroup_6_0.eContents().get(0);
		private final Keyword cColonKeyword_6_0_1 = (Keyword)cGroup_6_0.eContents().get(1);
		private final Assignment cMinValueAssignment_6_0_2 = (Assignment)cGroup_6_0.eContents().get(2);
		private final RuleCall cMinValueMinMaxValueParserRuleCall_6_0_2_0 = (RuleCall)cMinValueAssignment_6_0_2.eContents().get(0);
		private final Group cGroup_6_1 = (Group)cUnorderedGroup_6.eContents().get(1);
		private final Keyword cMaxValueKeyword_6_1_0 = (Keyword)cGroup_6_1.eContents().get(0);
		private final Keyword cColonKeyword_6_1_1 = (Keyword)cGroup_6_1.eContents().get(1);
		private final Assignment cMaxValueAssignment_6_1_2 = (Assignment)cGroup_6_1.eContents().get(2);
		private final RuleCall cMaxValueMinMaxValueParserRuleCall_6_1_2_0 = (RuleCall)cMaxValueAssignment_6_1_2.eContents().get(0);
		private final Group cGroup_6_2 = (Group)cUnorderedGroup_6.eContents().get(2);
		private final Keyword cDefaultKeyword_6_2_0 = (Keyword)cGroup_6_2.eContents().get(0);
		private final Keyword cColonKeyword_6_2_1 = (Keyword)cGroup_6_2.eContents().get(1);
		private final Assignment cDefaultValueAssignment_6_2_2 = (Assignment)cGroup_6_2.eContents().get(2);
		private final RuleCall cDefaultValueDefaultBasicTypeValueParserRuleCall_6_2_2_0 = (RuleCall)cDefaultValueAssignment_6_2_2.eContents().get(0);
		private final Assignment cInternationalizableAssignment_6_3 = (Assignment)cUnorderedGroup_6.eContents().get(3);
		private final Keyword cInternationalizableI18nKeyword_6_3_0 = (Keyword)cInternationalizableAssignment_6_3.eContents().get(0);
		/**
		 * ReadOnly and Secret are keyword-only assignments like Optionalflag; they sit directly in
		 * the outer group at positions 7 and 8.
		 */
		private final Assignment cReadOnlyAssignment_7 = (Assignment)cGroup.eContents().get(7);
		private final Keyword cReadOnlyReadOnlyKeyword_7_0 = (Keyword)cReadOnlyAssignment_7.eContents().get(0);
		private final Assignment cSecretAssignment_8 = (Assignment)cGroup.eContents().get(8);
		private final Keyword cSecretSecretKeyword_8_0 = (Keyword)cSecretAssignment_8.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getDocumentationParserRuleCall_0() { return cDocumentationParserRuleCall_0; }

		public Assignment getNameAssignment_1() { return cNameAssignment_1; }

		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }

		public Keyword getColonKeyword_2() { return cColonKeyword_2; }

		public Assignment getSlotTypeAssignment_3() { return cSlotTypeAssignment_3; }

		public RuleCall getSlotTypeTypeReferenceParserRuleCall_3_0() { return cSlotTypeTypeReferenceParserRuleCall_3_0; }

		public Assignment getOptionalflagAssignment_4() { return cOptionalflagAssignment_4; }

		public Keyword getOptionalflagQuestionMarkKeyword_4_0() { return cOptionalflagQuestionMarkKeyword_4_0; }

		public Assignment getMultivaluedAssignment_5() { return cMultivaluedAssignment_5; }

		public Keyword getMultivaluedAsteriskKeyword_5_0() { return cMultivaluedAsteriskKeyword_5_0; }

		public UnorderedGroup getUnorderedGroup_6() { return cUnorderedGroup_6; }

		public Group getGroup_6_0() { return cGroup_6_0; }

		public Keyword getMinValueKeyword_6_0_0() { return cMinValueKeyword_6_0_0; }

		public Keyword getColonKeyword_6_0_1() { return cColonKeyword_6_0_1; }

		public Assignment getMinValueAssignment_6_0_2() { return cMinValueAssignment_6_0_2; }

		public RuleCall getMinValueMinMaxValueParserRuleCall_6_0_2_0() { return cMinValueMinMaxValueParserRuleCall_6_0_2_0; }

		public Group getGroup_6_1() { return cGroup_6_1; }

		public Keyword getMaxValueKeyword_6_1_0() { return cMaxValueKeyword_6_1_0; }

		public Keyword getColonKeyword_6_1_1() { return cColonKeyword_6_1_1; }

		public Assignment getMaxValueAssignment_6_1_2() { return cMaxValueAssignment_6_1_2; }

		public RuleCall getMaxValueMinMaxValueParserRuleCall_6_1_2_0() { return cMaxValueMinMaxValueParserRuleCall_6_1_2_0; }

		public Group getGroup_6_2() { return cGroup_6_2; }

		public Keyword getDefaultKeyword_6_2_0() { return cDefaultKeyword_6_2_0; }

		public Keyword getColonKeyword_6_2_1() { return cColonKeyword_6_2_1; }

		public Assignment getDefaultValueAssignment_6_2_2() { return cDefaultValueAssignment_6_2_2; }

		public RuleCall getDefaultValueDefaultBasicTypeValueParserRuleCall_6_2_2_0() { return cDefaultValueDefaultBasicTypeValueParserRuleCall_6_2_2_0; }

		public Assignment getInternationalizableAssignment_6_3() { return cInternationalizableAssignment_6_3; }

		public Keyword getInternationalizableI18nKeyword_6_3_0() { return cInternationalizableI18nKeyword_6_3_0; }

		public Assignment getReadOnlyAssignment_7() { return cReadOnlyAssignment_7; }

		public Keyword getReadOnlyReadOnlyKeyword_7_0() { return cReadOnlyReadOnlyKeyword_7_0; }

		public Assignment getSecretAssignment_8() { return cSecretAssignment_8; }

		public Keyword getSecretSecretKeyword_8_0() { return cSecretSecretKeyword_8_0; }
	}

	/**
	 * Finder for DefaultBasicTypeValue: alternatives of four terminal calls, INT (0), STRING (1),
	 * DOUBLE (2) and BOOLEAN (3). INT and STRING come from the standard terminals; DOUBLE and
	 * BOOLEAN are this grammar's own terminals held in tDOUBLE and tBOOLEAN. The rule contains no
	 * assignment, and Slot assigns its result directly as DefaultValue.
	 */
	public class DefaultBasicTypeValueElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.DefaultBasicTypeValue");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cINTTerminalRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cSTRINGTerminalRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		private final RuleCall cDOUBLETerminalRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		private final RuleCall cBOOLEANTerminalRuleCall_3 = (RuleCall)cAlternatives.eContents().get(3);
		
		@Override public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public RuleCall getINTTerminalRuleCall_0() { return cINTTerminalRuleCall_0; }

		public RuleCall getSTRINGTerminalRuleCall_1() { return cSTRINGTerminalRuleCall_1; }

		public RuleCall getDOUBLETerminalRuleCall_2() { return cDOUBLETerminalRuleCall_2; }

		public RuleCall getBOOLEANTerminalRuleCall_3() { return cBOOLEANTerminalRuleCall_3; }
	}

	/**
	 * Finder for ReadOnlyBoolean: alternatives of two keywords, held as cFalseKeyword_0 and
	 * cTrueKeyword_1, with no assignment.
	 */
	public class ReadOnlyBooleanElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.ReadOnlyBoolean");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final Keyword cFalseKeyword_0 = (Keyword)cAlternatives.eContents().get(0);
		private final Keyword cTrueKeyword_1 = (Keyword)cAlternatives.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public Keyword getFalseKeyword_0() { return cFalseKeyword_0; }

		public Keyword getTrueKeyword_1() { return cTrueKeyword_1; }
	}

	/**
	 * Finder for MinMaxValue: a hyphen-minus keyword at position 0, then alternatives of the INT
	 * terminal (0) and the DOUBLE terminal (1). Slot uses it for both its minimum and its maximum
	 * value.
	 */
	public class MinMaxValueElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.MinMaxValue");
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * The two number choices sit at _1_0 and _1_1 under the Alternatives at position 1; the
		 * keyword at position 0 comes before both.
		 */
		private final Keyword cHyphenMinusKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Alternatives cAlternatives_1 = (Alternatives)cGroup.eContents().get(1);
		private final RuleCall cINTTerminalRuleCall_1_0 = (RuleCall)cAlternatives_1.eContents().get(0);
		private final RuleCall cDOUBLETerminalRuleCall_1_1 = (RuleCall)cAlternatives_1.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getHyphenMinusKeyword_0() { return cHyphenMinusKeyword_0; }

		public Alternatives getAlternatives_1() { return cAlternatives_1; }

		public RuleCall getINTTerminalRuleCall_1_0() { return cINTTerminalRuleCall_1_0; }

		public RuleCall getDOUBLETerminalRuleCall_1_1() { return cDOUBLETerminalRuleCall_1_1; }
	}

	/**
	 * Finder for TypeReference: alternatives of BasicTypeReference (0),
	 * GeneralNamedUserTypeReference (1) and AnyTypeReference (2). Slot assigns its result as
	 * SlotType.
	 */
	public class TypeReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.TypeReference");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cBasicTypeReferenceParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cGeneralNamedUserTypeReferenceParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		private final RuleCall cAnyTypeReferenceParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		
		@Override public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public RuleCall getBasicTypeReferenceParserRuleCall_0() { return cBasicTypeReferenceParserRuleCall_0; }

		public RuleCall getGeneralNamedUserTypeReferenceParserRuleCall_1() { return cGeneralNamedUserTypeReferenceParserRuleCall_1; }

		public RuleCall getAnyTypeReferenceParserRuleCall_2() { return cAnyTypeReferenceParserRuleCall_2; }
	}

	/**
	 * Finder for AnyTypeReference: an Action at position 0 followed by a keyword held as
	 * cAnyKeyword_1. Since the rule assigns nothing, the Action is what creates the model object
	 * when only the keyword is written.
	 */
	public class AnyTypeReferenceElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.AnyTypeReference");
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * The Action occupies position 0; taking it out of the rule would move the keyword to
		 * position 0 and make the get(1) on the next line fail.
		 */
		private final Action cAnyTypeReferenceAction_0 = (Action)cGroup.eContents().get(0);
		private final Keyword cAnyKeyword_1 = (Keyword)cGroup.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Action getAnyTypeReferenceAction_0() { return cAnyTypeReferenceAction_0; }

		public Keyword getAnyKeyword_1() { return cAnyKeyword_1; }
	}

	/**
	 * Finder for Enumeration: Documentation, a keyword held as cEnumerationKeyword_1, Name, an
	 * opening brace, a Values assignment of EnumerationValue and a closing brace, at positions 0
	 * to 5.
	 */
	public class EnumerationElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.Enumeration");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cDocumentationParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final Keyword cEnumerationKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final RuleCall cNameParserRuleCall_2 = (RuleCall)cGroup.eContents().get(2);
		private final Keyword cLeftCurlyBracketKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Assignment cValuesAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cValuesEnumerationValueParserRuleCall_4_0 = (RuleCall)cValuesAssignment_4.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_5 = (Keyword)cGroup.eContents().get(5);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getDocumentationParserRuleCall_0() { return cDocumentationParserRuleCall_0; }

		public Keyword getEnumerationKeyword_1() { return cEnumerationKeyword_1; }

		public RuleCall getNameParserRuleCall_2() { return cNameParserRuleCall_2; }

		public Keyword getLeftCurlyBracketKeyword_3() { return cLeftCurlyBracketKeyword_3; }

		public Assignment getValuesAssignment_4() { return cValuesAssignment_4; }

		public RuleCall getValuesEnumerationValueParserRuleCall_4_0() { return cValuesEnumerationValueParserRuleCall_4_0; }

		public Keyword getRightCurlyBracketKeyword_5() { return cRightCurlyBracketKeyword_5; }
	}

	/**
	 * Finder for EnumerationValue: Documentation and a Name assignment of ID. It assigns the ID
	 * itself rather than calling Name, so its name element is the assignment cNameAssignment_1,
	 * not a rule call.
	 */
	public class EnumerationValueElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.EnumerationValue");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cDocumentationParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public RuleCall getDocumentationParserRuleCall_0() { return cDocumentationParserRuleCall_0; }

		public Assignment getNameAssignment_1() { return cNameAssignment_1; }

		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
	}

	/**
	 * Finder for NamedUserType: alternatives of PublicRecord (0), Enumeration (1) and Entity (2).
	 * The service's types section calls it, and it is the target type of the cross reference in
	 * GeneralNamedUserTypeReference.
	 */
	public class NamedUserTypeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.NamedUserType");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cPublicRecordParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cEnumerationParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		private final RuleCall cEntityParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		
		@Override public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public RuleCall getPublicRecordParserRuleCall_0() { return cPublicRecordParserRuleCall_0; }

		public RuleCall getEnumerationParserRuleCall_1() { return cEnumerationParserRuleCall_1; }

		public RuleCall getEntityParserRuleCall_2() { return cEntityParserRuleCall_2; }
	}

	/**
	 * Finder for MaxTypeLength: an opening parenthesis, a MaxLength assignment of INT and a
	 * closing parenthesis. Title has the same parenthesis layout but holds a STRING.
	 */
	public class MaxTypeLengthElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.MaxTypeLength");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cLeftParenthesisKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cMaxLengthAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cMaxLengthINTTerminalRuleCall_1_0 = (RuleCall)cMaxLengthAssignment_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_2 = (Keyword)cGroup.eContents().get(2);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getLeftParenthesisKeyword_0() { return cLeftParenthesisKeyword_0; }

		public Assignment getMaxLengthAssignment_1() { return cMaxLengthAssignment_1; }

		public RuleCall getMaxLengthINTTerminalRuleCall_1_0() { return cMaxLengthINTTerminalRuleCall_1_0; }

		public Keyword getRightParenthesisKeyword_2() { return cRightParenthesisKeyword_2; }
	}

	/**
	 * Finder for BasicTypeName: alternatives of eleven keywords at positions 0 to 10, held as
	 * cStringKeyword_0 through cUuidKeyword_10. The rule has no assignment; BasicTypeReference
	 * assigns its result as BasicType.
	 */
	public class BasicTypeNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SDLGrammarAccess.this.getGrammar(), "br.com.quabelix.sdl.language.SDL.BasicTypeName");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final Keyword cStringKeyword_0 = (Keyword)cAlternatives.eContents().get(0);
		private final Keyword cBooleanKeyword_1 = (Keyword)cAlternatives.eContents().get(1);
		private final Keyword cIntegerKeyword_2 = (Keyword)cAlternatives.eContents().get(2);
		private final Keyword cDoubleKeyword_3 = (Keyword)cAlternatives.eContents().get(3);
		private final Keyword cDateKeyword_4 = (Keyword)cAlternatives.eContents().get(4);
		private final Keyword cDateTimeKeyword_5 = (Keyword)cAlternatives.eContents().get(5);
		private final Keyword cTimeKeyword_6 = (Keyword)cAlternatives.eContents().get(6);
		private final Keyword cMoneyKeyword_7 = (Keyword)cAlternatives.eContents().get(7);
		private final Keyword cBlobKeyword_8 = (Keyword)cAlternatives.eContents().get(8);
		private final Keyword cBinaryKeyword_9 = (Keyword)cAlternatives.eContents().get(9);
		/**
		 * Eleven alternatives means indices 0 to 10; another basic type keyword in the grammar
		 * needs its own field and getter at the matching position.
		 */
		private final Keyword cUuidKeyword_10 = (Keyword)cAlternatives.eContents().get(10);
		
		@Override public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public Keyword getStringKeyword_0() { return cStringKeyword_0; }

		public Keyword getBooleanKeyword_1() { return cBooleanKeyword_1; }

		public Keyword getIntegerKeyword_2() { return cIntegerKeyword_2; }

		public Keyword getDoubleKeyword_3() { return cDoubleKeyword_3; }

		public Keyword getDateKeyword_4() { return cDateKeyword_4; }

		public Keyword getDateTimeKeyword_5() { return cDateTimeKeyword_5; }

		public Keyword getTimeKeyword_6() { return cTimeKeyword_6; }

		public Keyword getMoneyKeyword_7() { return cMoneyKeyword_7; }

		public Keyword getBlobKeyword_8() { return cBlobKeyword_8; }

		public Keyword getBinaryKeyword_9() { return cBinaryKeyword_9; }

		public Keyword getUuidKeyword_10() { return cUuidKeyword_10; }
	}

	/**
	 * Fields beginning with p hold parser rule finders, the two beginning with e hold enum rule
	 * finders, and the three beginning with t hold terminal rules; each is assigned once in the
	 * constructor and returned unchanged by its getter.
	 */
	private final UnitElements pUnit;
	private final ServiceElements pService;
	private final ExtensionPointElements pExtensionPoint;
	private final RegularEndpointElements pRegularEndpoint;
	private final CommandElements pCommand;
	private final ActionElements pAction;
	private final QueryElements pQuery;
	private final EventElements pEvent;
	private final SignalElements pSignal;
	private final OutboundSignalElements pOutboundSignal;
	private final InboundSignalElements pInboundSignal;
	private final SignalPrefixElements pSignalPrefix;
	private final DocumentationElements pDocumentation;
	private final CustomEntityElements pCustomEntity;
	private final VisibilityElements pVisibility;
	private final PrivateDefaultVisibilityElements pPrivateDefaultVisibility;
	private final VisibilityTypeElements eVisibilityType;
	private final PrivateDefaultVisibilityTypeElements ePrivateDefaultVisibilityType;
	private final NameElements pName;
	private final TitleElements pTitle;
	private final CommandPayloadsElements pCommandPayloads;
	private final MetadataRecordReferenceElements pMetadataRecordReference;
	private final InputRecordReferenceElements pInputRecordReference;
	private final OutputRecordReferenceElements pOutputRecordReference;
	private final PayloadRecordReferenceElements pPayloadRecordReference;
	private final ErrorOutputRecordReferenceElements pErrorOutputRecordReference;
	private final NestedMetadataRecordReferenceElements pNestedMetadataRecordReference;
	private final NestedInputRecordReferenceElements pNestedInputRecordReference;
	private final NestedOutputRecordReferenceElements pNestedOutputRecordReference;
	private final NestedPayloadRecordReferenceElements pNestedPayloadRecordReference;
	private final PublicInputRecordReferenceElements pPublicInputRecordReference;
	private final PublicOutputRecordReferenceElements pPublicOutputRecordReference;
	private final PublicPayloadRecordReferenceElements pPublicPayloadRecordReference;
	private final GeneralNamedUserTypeReferenceElements pGeneralNamedUserTypeReference;
	private final BasicTypeReferenceElements pBasicTypeReference;
	private final PublicRecordReferenceElements pPublicRecordReference;
	private final NestedErrorOutputRecordElements pNestedErrorOutputRecord;
	private final NestedOutputRecordElements pNestedOutputRecord;
	private final NestedInputRecordElements pNestedInputRecord;
	private final NestedMetadataRecordElements pNestedMetadataRecord;
	private final NestedPayloadRecordElements pNestedPayloadRecord;
	private final PublicRecordElements pPublicRecord;
	private final EntityElements pEntity;
	private final MetadataSectionElements pMetadataSection;
	private final MetadataElements pMetadata;
	private final VoidMetadataElements pVoidMetadata;
	private final BooleanMetadataElements pBooleanMetadata;
	private final IntMetadataElements pIntMetadata;
	private final StringMetadataElements pStringMetadata;
	private final SlotsElements pSlots;
	private final SlotElements pSlot;
	private final DefaultBasicTypeValueElements pDefaultBasicTypeValue;
	private final ReadOnlyBooleanElements pReadOnlyBoolean;
	private final MinMaxValueElements pMinMaxValue;
	/**
	 * The three terminal rules this grammar declares itself are kept as the TerminalRule objects,
	 * not wrapped in a finder. DOUBLE is called from DefaultBasicTypeValue and MinMaxValue,
	 * BOOLEAN from DefaultBasicTypeValue and BooleanMetadata.
	 */
	private final TerminalRule tDOUBLE;
	private final TerminalRule tBOOLEAN;
	private final TerminalRule tBOOLEAN_TYPE;
	private final TypeReferenceElements pTypeReference;
	private final AnyTypeReferenceElements pAnyTypeReference;
	private final EnumerationElements pEnumeration;
	private final EnumerationValueElements pEnumerationValue;
	private final NamedUserTypeElements pNamedUserType;
	private final MaxTypeLengthElements pMaxTypeLength;
	private final BasicTypeNameElements pBasicTypeName;
	
	/**
	 * Assigned first in the constructor; every finder's field initializers read it back through
	 * getGrammar().
	 */
	private final Grammar grammar;

	/**
	 * The standard terminals access; the ID, INT, STRING, ML_COMMENT, SL_COMMENT, WS and ANY_OTHER
	 * getters at the end of this class delegate to it.
	 */
	private final TerminalsGrammarAccess gaTerminals;

	/**
	 * Guice supplies both arguments. The order of statements matters in one place: grammar must be
	 * assigned before the first finder is created, because each finder's field initializers run
	 * during its construction and call getGrammar(). Finders do not read one another, so their
	 * relative order does not matter.
	 */
	@Inject
	public SDLGrammarAccess(GrammarProvider grammarProvider,
		TerminalsGrammarAccess gaTerminals) {
		// This assignment stays first: the finder constructors below call getGrammar() in their
		// field initializers and would otherwise read a field that has not been set.
		this.grammar = internalFindGrammar(grammarProvider);
		this.gaTerminals = gaTerminals;
		// Each new finder resolves its rule and all of its element handles at once, so a mismatch
		// between a finder's positions and the grammar shows up here, while this object is built,
		// rather than on a later getter call.
		this.pUnit = new UnitElements();
		this.pService = new ServiceElements();
		this.pExtensionPoint = new ExtensionPointElements();
		this.pRegularEndpoint = new RegularEndpointElements();
		this.pCommand = new CommandElements();
		this.pAction = new ActionElements();
		this.pQuery = new QueryElements();
		this.pEvent = new EventElements();
		this.pSignal = new SignalElements();
		this.pOutboundSignal = new OutboundSignalElements();
		this.pInboundSignal = new InboundSignalElements();
		this.pSignalPrefix = new SignalPrefixElements();
		this.pDocumentation = new DocumentationElements();
		this.pCustomEntity = new CustomEntityElements();
		this.pVisibility = new VisibilityElements();
		this.pPrivateDefaultVisibility = new PrivateDefaultVisibilityElements();
		// The two enum rule finders are built the same way as the parser rule finders; only their
		// base class and the return type of getRule() differ.
		this.eVisibilityType = new VisibilityTypeElements();
		this.ePrivateDefaultVisibilityType = new PrivateDefaultVisibilityTypeElements();
		this.pName = new NameElements();
		this.pTitle = new TitleElements();
		this.pCommandPayloads = new CommandPayloadsElements();
		this.pMetadataRecordReference = new MetadataRecordReferenceElements();
		this.pInputRecordReference = new InputRecordReferenceElements();
		this.pOutputRecordReference = new OutputRecordReferenceElements();
		this.pPayloadRecordReference = new PayloadRecordReferenceElements();
		this.pErrorOutputRecordReference = new ErrorOutputRecordReferenceElements();
		this.pNestedMetadataRecordReference = new NestedMetadataRecordReferenceElements();
		this.pNestedInputRecordReference = new NestedInputRecordReferenceElements();
		this.pNestedOutputRecordReference = new NestedOutputRecordReferenceElements();
		this.pNestedPayloadRecordReference = new NestedPayloadRecordReferenceElements();
		this.pPublicInputRecordReference = new PublicInputRecordReferenceElements();
		this.pPublicOutputRecordReference = new PublicOutputRecordReferenceElements();
		this.pPublicPayloadRecordReference = new PublicPayloadRecordReferenceElements();
		this.pGeneralNamedUserTypeReference = new GeneralNamedUserTypeReferenceElements();
		this.pBasicTypeReference = new BasicTypeReferenceElements();
		this.pPublicRecordReference = new PublicRecordReferenceElements();
		this.pNestedErrorOutputRecord = new NestedErrorOutputRecordElements();
		this.pNestedOutputRecord = new NestedOutputRecordElements();
		this.pNestedInputRecord = new NestedInputRecordElements();
		this.pNestedMetadataRecord = new NestedMetadataRecordElements();
		this.pNestedPayloadRecord = new NestedPayloadRecordElements();
		this.pPublicRecord = new PublicRecordElements();
		this.pEntity = new EntityElements();
		this.pMetadataSection = new MetadataSectionElements();
		this.pMetadata = new MetadataElements();
		this.pVoidMetadata = new VoidMetadataElements();
		this.pBooleanMetadata = new BooleanMetadataElements();
		this.pIntMetadata = new IntMetadataElements();
		this.pStringMetadata = new StringMetadataElements();
		this.pSlots = new SlotsElements();
		this.pSlot = new SlotElements();
		this.pDefaultBasicTypeValue = new DefaultBasicTypeValueElements();
		this.pReadOnlyBoolean = new ReadOnlyBooleanElements();
		this.pMinMaxValue = new MinMaxValueElements();
		// Terminal rules are looked up directly by qualified name with the same helper the finders
		// use; the finders reach DOUBLE and BOOLEAN only through RuleCall objects in the grammar,
		// so placing these lookups after them has no effect on them.
		this.tDOUBLE = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "br.com.quabelix.sdl.language.SDL.DOUBLE");
		this.tBOOLEAN = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "br.com.quabelix.sdl.language.SDL.BOOLEAN");
		this.tBOOLEAN_TYPE = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "br.com.quabelix.sdl.language.SDL.BOOLEAN_TYPE");
		// The finders after the terminal lookups are built the same way; their place in the
		// sequence has no effect because no finder reads another finder or a terminal field.
		this.pTypeReference = new TypeReferenceElements();
		this.pAnyTypeReference = new AnyTypeReferenceElements();
		this.pEnumeration = new EnumerationElements();
		this.pEnumerationValue = new EnumerationValueElements();
		this.pNamedUserType = new NamedUserTypeElements();
		this.pMaxTypeLength = new MaxTypeLengthElements();
		this.pBasicTypeName = new BasicTypeNameElements();
	}
	
	/**
	 * Walks from the grammar the provider returns toward its used grammars until one is named
	 * exactly "br.com.quabelix.sdl.language.SDL". Only the first used grammar is followed at each
	 * level, so a match reachable only through a second or later used grammar is never found. It
	 * returns null when the chain ends without a match, or when the provider itself returns null
	 * (the loop body never runs).
	 */
	protected Grammar internalFindGrammar(GrammarProvider grammarProvider) {
		Grammar grammar = grammarProvider.getGrammar(this);
		while (grammar != null) {
			// The comparison is exact and case-sensitive against the fully qualified grammar name.
			// Renaming the grammar or its package needs this literal and every
			// "br.com.quabelix.sdl.language.SDL.*" rule name below changed together.
			if ("br.com.quabelix.sdl.language.SDL".equals(grammar.getName())) {
				return grammar;
			}
			List<Grammar> grammars = grammar.getUsedGrammars();
			if (!grammars.isEmpty()) {
				grammar = grammars.iterator().next();
			} else {
				return null;
			}
		}
		return grammar;
	}
	
	/**
	 * Returns the grammar chosen by internalFindGrammar; the inner finders call it while
	 * initializing, so it is the one source every element handle is taken from.
	 */
	@Override
	public Grammar getGrammar() {
		return grammar;
	}
	

	/**
	 * Exposes the injected standard terminals access for callers that need those terminals' own
	 * element finders.
	 */
	public TerminalsGrammarAccess getTerminalsGrammarAccess() {
		return gaTerminals;
	}

	
	/**
	 * Returns the cached Unit finder; getUnitRule() below reads the rule through it, and each
	 * later Access and Rule pair follows the same pattern for its own rule.
	 */
	public UnitElements getUnitAccess() {
		return pUnit;
	}
	
	public ParserRule getUnitRule() {
		return getUnitAccess().getRule();
	}

	public ServiceElements getServiceAccess() {
		return pService;
	}
	
	public ParserRule getServiceRule() {
		return getServiceAccess().getRule();
	}

	public ExtensionPointElements getExtensionPointAccess() {
		return pExtensionPoint;
	}
	
	public ParserRule getExtensionPointRule() {
		return getExtensionPointAccess().getRule();
	}

	public RegularEndpointElements getRegularEndpointAccess() {
		return pRegularEndpoint;
	}
	
	public ParserRule getRegularEndpointRule() {
		return getRegularEndpointAccess().getRule();
	}

	public CommandElements getCommandAccess() {
		return pCommand;
	}
	
	public ParserRule getCommandRule() {
		return getCommandAccess().getRule();
	}

	public ActionElements getActionAccess() {
		return pAction;
	}
	
	public ParserRule getActionRule() {
		return getActionAccess().getRule();
	}

	public QueryElements getQueryAccess() {
		return pQuery;
	}
	
	public ParserRule getQueryRule() {
		return getQueryAccess().getRule();
	}

	public EventElements getEventAccess() {
		return pEvent;
	}
	
	public ParserRule getEventRule() {
		return getEventAccess().getRule();
	}

	public SignalElements getSignalAccess() {
		return pSignal;
	}
	
	public ParserRule getSignalRule() {
		return getSignalAccess().getRule();
	}

	public OutboundSignalElements getOutboundSignalAccess() {
		return pOutboundSignal;
	}
	
	public ParserRule getOutboundSignalRule() {
		return getOutboundSignalAccess().getRule();
	}

	public InboundSignalElements getInboundSignalAccess() {
		return pInboundSignal;
	}
	
	public ParserRule getInboundSignalRule() {
		return getInboundSignalAccess().getRule();
	}

	public SignalPrefixElements getSignalPrefixAccess() {
		return pSignalPrefix;
	}
	
	public ParserRule getSignalPrefixRule() {
		return getSignalPrefixAccess().getRule();
	}

	public DocumentationElements getDocumentationAccess() {
		return pDocumentation;
	}
	
	public ParserRule getDocumentationRule() {
		return getDocumentationAccess().getRule();
	}

	public CustomEntityElements getCustomEntityAccess() {
		return pCustomEntity;
	}
	
	public ParserRule getCustomEntityRule() {
		return getCustomEntityAccess().getRule();
	}

	public VisibilityElements getVisibilityAccess() {
		return pVisibility;
	}
	
	public ParserRule getVisibilityRule() {
		return getVisibilityAccess().getRule();
	}

	public PrivateDefaultVisibilityElements getPrivateDefaultVisibilityAccess() {
		return pPrivateDefaultVisibility;
	}
	
	public ParserRule getPrivateDefaultVisibilityRule() {
		return getPrivateDefaultVisibilityAccess().getRule();
	}

	public VisibilityTypeElements getVisibilityTypeAccess() {
		return eVisibilityType;
	}
	
	/**
	 * For the two enum rules the paired getter returns EnumRule, matching the enum finder's
	 * getRule() override.
	 */
	public EnumRule getVisibilityTypeRule() {
		return getVisibilityTypeAccess().getRule();
	}

	public PrivateDefaultVisibilityTypeElements getPrivateDefaultVisibilityTypeAccess() {
		return ePrivateDefaultVisibilityType;
	}
	
	public EnumRule getPrivateDefaultVisibilityTypeRule() {
		return getPrivateDefaultVisibilityTypeAccess().getRule();
	}

	public NameElements getNameAccess() {
		return pName;
	}
	
	public ParserRule getNameRule() {
		return getNameAccess().getRule();
	}

	public TitleElements getTitleAccess() {
		return pTitle;
	}
	
	public ParserRule getTitleRule() {
		return getTitleAccess().getRule();
	}

	public CommandPayloadsElements getCommandPayloadsAccess() {
		return pCommandPayloads;
	}
	
	public ParserRule getCommandPayloadsRule() {
		return getCommandPayloadsAccess().getRule();
	}

	public MetadataRecordReferenceElements getMetadataRecordReferenceAccess() {
		return pMetadataRecordReference;
	}
	
	public ParserRule getMetadataRecordReferenceRule() {
		return getMetadataRecordReferenceAccess().getRule();
	}

	public InputRecordReferenceElements getInputRecordReferenceAccess() {
		return pInputRecordReference;
	}
	
	public ParserRule getInputRecordReferenceRule() {
		return getInputRecordReferenceAccess().getRule();
	}

	public OutputRecordReferenceElements getOutputRecordReferenceAccess() {
		return pOutputRecordReference;
	}
	
	public ParserRule getOutputRecordReferenceRule() {
		return getOutputRecordReferenceAccess().getRule();
	}

	public PayloadRecordReferenceElements getPayloadRecordReferenceAccess() {
		return pPayloadRecordReference;
	}
	
	public ParserRule getPayloadRecordReferenceRule() {
		return getPayloadRecordReferenceAccess().getRule();
	}

	public ErrorOutputRecordReferenceElements getErrorOutputRecordReferenceAccess() {
		return pErrorOutputRecordReference;
	}
	
	public ParserRule getErrorOutputRecordReferenceRule() {
		return getErrorOutputRecordReferenceAccess().getRule();
	}

	public NestedMetadataRecordReferenceElements getNestedMetadataRecordReferenceAccess() {
		return pNestedMetadataRecordReference;
	}
	
	public ParserRule getNestedMetadataRecordReferenceRule() {
		return getNestedMetadataRecordReferenceAccess().getRule();
	}

	public NestedInputRecordReferenceElements getNestedInputRecordReferenceAccess() {
		return pNestedInputRecordReference;
	}
	
	public ParserRule getNestedInputRecordReferenceRule() {
		return getNestedInputRecordReferenceAccess().getRule();
	}

	public NestedOutputRecordReferenceElements getNestedOutputRecordReferenceAccess() {
		return pNestedOutputRecordReference;
	}
	
	public ParserRule getNestedOutputRecordReferenceRule() {
		return getNestedOutputRecordReferenceAccess().getRule();
	}

	public NestedPayloadRecordReferenceElements getNestedPayloadRecordReferenceAccess() {
		return pNestedPayloadRecordReference;
	}
	
	public ParserRule getNestedPayloadRecordReferenceRule() {
		return getNestedPayloadRecordReferenceAccess().getRule();
	}

	public PublicInputRecordReferenceElements getPublicInputRecordReferenceAccess() {
		return pPublicInputRecordReference;
	}
	
	public ParserRule getPublicInputRecordReferenceRule() {
		return getPublicInputRecordReferenceAccess().getRule();
	}

	public PublicOutputRecordReferenceElements getPublicOutputRecordReferenceAccess() {
		return pPublicOutputRecordReference;
	}
	
	public ParserRule getPublicOutputRecordReferenceRule() {
		return getPublicOutputRecordReferenceAccess().getRule();
	}

	public PublicPayloadRecordReferenceElements getPublicPayloadRecordReferenceAccess() {
		return pPublicPayloadRecordReference;
	}
	
	public ParserRule getPublicPayloadRecordReferenceRule() {
		return getPublicPayloadRecordReferenceAccess().getRule();
	}

	public GeneralNamedUserTypeReferenceElements getGeneralNamedUserTypeReferenceAccess() {
		return pGeneralNamedUserTypeReference;
	}
	
	public ParserRule getGeneralNamedUserTypeReferenceRule() {
		return getGeneralNamedUserTypeReferenceAccess().getRule();
	}

	public BasicTypeReferenceElements getBasicTypeReferenceAccess() {
		return pBasicTypeReference;
	}
	
	public ParserRule getBasicTypeReferenceRule() {
		return getBasicTypeReferenceAccess().getRule();
	}

	public PublicRecordReferenceElements getPublicRecordReferenceAccess() {
		return pPublicRecordReference;
	}
	
	public ParserRule getPublicRecordReferenceRule() {
		return getPublicRecordReferenceAccess().getRule();
	}

	public NestedErrorOutputRecordElements getNestedErrorOutputRecordAccess() {
		return pNestedErrorOutputRecord;
	}
	
	public ParserRule getNestedErrorOutputRecordRule() {
		return getNestedErrorOutputRecordAccess().getRule();
	}

	public NestedOutputRecordElements getNestedOutputRecordAccess() {
		return pNestedOutputRecord;
	}
	
	public ParserRule getNestedOutputRecordRule() {
		return getNestedOutputRecordAccess().getRule();
	}

	public NestedInputRecordElements getNestedInputRecordAccess() {
		return pNestedInputRecord;
	}
	
	public ParserRule getNestedInputRecordRule() {
		return getNestedInputRecordAccess().getRule();
	}

	public NestedMetadataRecordElements getNestedMetadataRecordAccess() {
		return pNestedMetadataRecord;
	}
	
	public ParserRule getNestedMetadataRecordRule() {
		return getNestedMetadataRecordAccess().getRule();
	}

	public NestedPayloadRecordElements getNestedPayloadRecordAccess() {
		return pNestedPayloadRecord;
	}
	
	public ParserRule getNestedPayloadRecordRule() {
		return getNestedPayloadRecordAccess().getRule();
	}

	public PublicRecordElements getPublicRecordAccess() {
		return pPublicRecord;
	}
	
	public ParserRule getPublicRecordRule() {
		return getPublicRecordAccess().getRule();
	}

	public EntityElements getEntityAccess() {
		return pEntity;
	}
	
	public ParserRule getEntityRule() {
		return getEntityAccess().getRule();
	}

	public MetadataSectionElements getMetadataSectionAccess() {
		return pMetadataSection;
	}
	
	public ParserRule getMetadataSectionRule() {
		return getMetadataSectionAccess().getRule();
	}

	public MetadataElements getMetadataAccess() {
		return pMetadata;
	}
	
	public ParserRule getMetadataRule() {
		return getMetadataAccess().getRule();
	}

	public VoidMetadataElements getVoidMetadataAccess() {
		return pVoidMetadata;
	}
	
	public ParserRule getVoidMetadataRule() {
		return getVoidMetadataAccess().getRule();
	}

	public BooleanMetadataElements getBooleanMetadataAccess() {
		return pBooleanMetadata;
	}
	
	public ParserRule getBooleanMetadataRule() {
		return getBooleanMetadataAccess().getRule();
	}

	public IntMetadataElements getIntMetadataAccess() {
		return pIntMetadata;
	}
	
	public ParserRule getIntMetadataRule() {
		return getIntMetadataAccess().getRule();
	}

	public StringMetadataElements getStringMetadataAccess() {
		return pStringMetadata;
	}
	
	public ParserRule getStringMetadataRule() {
		return getStringMetadataAccess().getRule();
	}

	public SlotsElements getSlotsAccess() {
		return pSlots;
	}
	
	public ParserRule getSlotsRule() {
		return getSlotsAccess().getRule();
	}

	/**
	 * Returns the Slot finder, the one with the deepest index paths, such as
	 * getMinValueMinMaxValueParserRuleCall_6_0_2_0 for child 0 of child 2 of group 0 inside the
	 * unordered group at position 6.
	 */
	public SlotElements getSlotAccess() {
		return pSlot;
	}
	
	public ParserRule getSlotRule() {
		return getSlotAccess().getRule();
	}

	public DefaultBasicTypeValueElements getDefaultBasicTypeValueAccess() {
		return pDefaultBasicTypeValue;
	}
	
	public ParserRule getDefaultBasicTypeValueRule() {
		return getDefaultBasicTypeValueAccess().getRule();
	}

	public ReadOnlyBooleanElements getReadOnlyBooleanAccess() {
		return pReadOnlyBoolean;
	}
	
	public ParserRule getReadOnlyBooleanRule() {
		return getReadOnlyBooleanAccess().getRule();
	}

	public MinMaxValueElements getMinMaxValueAccess() {
		return pMinMaxValue;
	}
	
	public ParserRule getMinMaxValueRule() {
		return getMinMaxValueAccess().getRule();
	}

	public TypeReferenceElements getTypeReferenceAccess() {
		return pTypeReference;
	}
	
	public ParserRule getTypeReferenceRule() {
		return getTypeReferenceAccess().getRule();
	}

	public AnyTypeReferenceElements getAnyTypeReferenceAccess() {
		return pAnyTypeReference;
	}
	
	public ParserRule getAnyTypeReferenceRule() {
		return getAnyTypeReferenceAccess().getRule();
	}

	public EnumerationElements getEnumerationAccess() {
		return pEnumeration;
	}
	
	public ParserRule getEnumerationRule() {
		return getEnumerationAccess().getRule();
	}

	public EnumerationValueElements getEnumerationValueAccess() {
		return pEnumerationValue;
	}
	
	public ParserRule getEnumerationValueRule() {
		return getEnumerationValueAccess().getRule();
	}

	public NamedUserTypeElements getNamedUserTypeAccess() {
		return pNamedUserType;
	}
	
	public ParserRule getNamedUserTypeRule() {
		return getNamedUserTypeAccess().getRule();
	}

	public MaxTypeLengthElements getMaxTypeLengthAccess() {
		return pMaxTypeLength;
	}
	
	public ParserRule getMaxTypeLengthRule() {
		return getMaxTypeLengthAccess().getRule();
	}

	public BasicTypeNameElements getBasicTypeNameAccess() {
		return pBasicTypeName;
	}
	
	public ParserRule getBasicTypeNameRule() {
		return getBasicTypeNameAccess().getRule();
	}

	/**
	 * The three terminals declared in this grammar are returned from the fields looked up in the
	 * constructor, not through a finder.
	 */
	public TerminalRule getDOUBLERule() {
		return tDOUBLE;
	} 

	public TerminalRule getBOOLEANRule() {
		return tBOOLEAN;
	} 

	public TerminalRule getBOOLEAN_TYPERule() {
		return tBOOLEAN_TYPE;
	} 

	/**
	 * From here on the terminals come from the standard terminals access, so these getters return
	 * whatever that object holds for ID, INT, STRING, ML_COMMENT, SL_COMMENT, WS and ANY_OTHER.
	 */
	public TerminalRule getIDRule() {
		return gaTerminals.getIDRule();
	} 

	public TerminalRule getINTRule() {
		return gaTerminals.getINTRule();
	} 

	public TerminalRule getSTRINGRule() {
		return gaTerminals.getSTRINGRule();
	} 

	public TerminalRule getML_COMMENTRule() {
		return gaTerminals.getML_COMMENTRule();
	} 

	public TerminalRule getSL_COMMENTRule() {
		return gaTerminals.getSL_COMMENTRule();
	} 

	public TerminalRule getWSRule() {
		return gaTerminals.getWSRule();
	} 

	public TerminalRule getANY_OTHERRule() {
		return gaTerminals.getANY_OTHERRule();
	} 
}
