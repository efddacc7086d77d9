package br.com.quabelix.sdl.language.serializer;

import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynAbsorberState;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynFollowerOwner;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynNavigable;
import org.eclipse.xtext.serializer.sequencer.RuleCallStack;

/**
 * Emits the unassigned tokens before each value along the plain shortest path. The inherited
 * navigation searches with stack pruning when the path leaves a fragment (Name, Title, ...); that
 * search keeps every path as deep as the states it has seen, which grows exponentially through the
 * seven repeatable sections of a service, so serializing any service ran out of memory.
 */
@SuppressWarnings("all")
public class SDLSyntacticSequencer extends AbstractSDLSyntacticSequencer {

	@Override
	protected ISynAbsorberState navigateToAbsorber(ISynFollowerOwner fromState, INode fromNode, INode toNode,
			RuleCallStack stack) {
		if (fromState instanceof ISynNavigable && ((ISynNavigable) fromState).hasEmitters()) {
			ISynNavigable fromEmitter = (ISynNavigable) fromState;
			accept(fromNode, fromEmitter.getShortestPathToAbsorber(stack), stack);
			return fromEmitter.getTarget();
		}
		return super.navigateToAbsorber(fromState, fromNode, toNode, stack);
	}
}
