/*
 * Turns SDL model objects back into grammar token sequences for the Xtext serializer. sequence
 * dispatches on the object's EMF classifier ID, only for classes of ModelPackage, to one method
 * per model class. Most of those hand the object to the inherited generic sequencer, while the
 * reference wrappers whose rule holds a single required feature feed that value directly through a
 * SequenceFeeder keyed by elements from the injected grammar access. Objects from another package,
 * or with a classifier not listed, are reported as an invalid context or type when an error
 * acceptor is set.
 */
package br.com.quabelix.sdl.language.serializer;

import br.com.quabelix.sdl.language.services.SDLGrammarAccess;
import br.com.quabelix.sdl.model.Action;
import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.BooleanMetadata;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.EnumerationValue;
import br.com.quabelix.sdl.model.ErrorOutputRecordReference;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.GeneralNamedUserTypeReference;
import br.com.quabelix.sdl.model.InboundSignal;
import br.com.quabelix.sdl.model.IntMetadata;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.NestedErrorOutputRecord;
import br.com.quabelix.sdl.model.NestedInputRecord;
import br.com.quabelix.sdl.model.NestedInputRecordReference;
import br.com.quabelix.sdl.model.NestedMetadataRecord;
import br.com.quabelix.sdl.model.NestedMetadataRecordReference;
import br.com.quabelix.sdl.model.NestedOutputRecord;
import br.com.quabelix.sdl.model.NestedOutputRecordReference;
import br.com.quabelix.sdl.model.NestedPayloadRecord;
import br.com.quabelix.sdl.model.NestedPayloadRecordReference;
import br.com.quabelix.sdl.model.OutboundSignal;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.PublicRecordReference;
import br.com.quabelix.sdl.model.Query;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.StringMetadata;
import br.com.quabelix.sdl.model.Unit;
import br.com.quabelix.sdl.model.VoidMetadata;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.serializer.ISerializationContext;
import org.eclipse.xtext.serializer.acceptor.SequenceFeeder;
import org.eclipse.xtext.serializer.sequencer.AbstractDelegatingSemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ITransientValueService;

public abstract class AbstractSDLSemanticSequencer extends AbstractDelegatingSemanticSequencer {

	/**
	 * The direct-feeding methods look up exact rule calls and terminal calls here, so it must be
	 * injected before sequence reaches any reference wrapper.
	 */
	@Inject
	private SDLGrammarAccess grammarAccess;
	
	@Override
	public void sequence(ISerializationContext context, EObject semanticObject) {
		// Classifier IDs are unique only within one EPackage, so the package is compared by
		// identity first; an object from any other package skips the switch and goes straight to
		// the error report below.
		EPackage epackage = semanticObject.eClass().getEPackage();
		context.getParserRule();
		context.getAssignedAction();
		context.getEnabledBooleanParameters();
		if (epackage == ModelPackage.eINSTANCE)
			switch (semanticObject.eClass().getClassifierID()) {
			// Each case casts to the class owning that ID and returns, so reaching the code after
			// the switch means the ID matched none of them.
			case ModelPackage.ACTION:
				sequence_CommandPayloads_Documentation_Name_Visibility(context, (Action) semanticObject); 
				return; 
			case ModelPackage.ANY_TYPE_REFERENCE:
				sequence_AnyTypeReference(context, (AnyTypeReference) semanticObject); 
				return; 
			case ModelPackage.BASIC_TYPE_REFERENCE:
				sequence_BasicTypeReference_MaxTypeLength(context, (BasicTypeReference) semanticObject); 
				return; 
			case ModelPackage.BOOLEAN_METADATA:
				sequence_BooleanMetadata_Documentation_Name(context, (BooleanMetadata) semanticObject); 
				return; 
			case ModelPackage.ENTITY:
				sequence_CustomEntity_Documentation_Name_PrivateDefaultVisibility_Slots(context, (Entity) semanticObject); 
				return; 
			case ModelPackage.ENUMERATION:
				sequence_Documentation_Enumeration_Name(context, (Enumeration) semanticObject); 
				return; 
			case ModelPackage.ENUMERATION_VALUE:
				sequence_Documentation_EnumerationValue(context, (EnumerationValue) semanticObject); 
				return; 
			case ModelPackage.ERROR_OUTPUT_RECORD_REFERENCE:
				sequence_ErrorOutputRecordReference(context, (ErrorOutputRecordReference) semanticObject); 
				return; 
			case ModelPackage.EVENT:
				sequence_Documentation_Event_Name_Visibility(context, (Event) semanticObject); 
				return; 
			case ModelPackage.GENERAL_NAMED_USER_TYPE_REFERENCE:
				sequence_GeneralNamedUserTypeReference(context, (GeneralNamedUserTypeReference) semanticObject); 
				return; 
			case ModelPackage.INBOUND_SIGNAL:
				sequence_Documentation_InboundSignal_Name_Visibility(context, (InboundSignal) semanticObject); 
				return; 
			case ModelPackage.INT_METADATA:
				sequence_Documentation_IntMetadata_Name(context, (IntMetadata) semanticObject); 
				return; 
			// The four nested record kinds each go to their own sequence_Slots overload, chosen by
			// the cast type.
			case ModelPackage.NESTED_ERROR_OUTPUT_RECORD:
				sequence_Slots(context, (NestedErrorOutputRecord) semanticObject); 
				return; 
			case ModelPackage.NESTED_INPUT_RECORD:
				sequence_Slots(context, (NestedInputRecord) semanticObject); 
				return; 
			case ModelPackage.NESTED_INPUT_RECORD_REFERENCE:
				sequence_NestedInputRecordReference(context, (NestedInputRecordReference) semanticObject); 
				return; 
			case ModelPackage.NESTED_METADATA_RECORD:
				sequence_MetadataSection(context, (NestedMetadataRecord) semanticObject); 
				return; 
			case ModelPackage.NESTED_METADATA_RECORD_REFERENCE:
				sequence_NestedMetadataRecordReference(context, (NestedMetadataRecordReference) semanticObject); 
				return; 
			case ModelPackage.NESTED_OUTPUT_RECORD:
				sequence_Slots(context, (NestedOutputRecord) semanticObject); 
				return; 
			case ModelPackage.NESTED_OUTPUT_RECORD_REFERENCE:
				sequence_NestedOutputRecordReference(context, (NestedOutputRecordReference) semanticObject); 
				return; 
			case ModelPackage.NESTED_PAYLOAD_RECORD:
				sequence_Slots(context, (NestedPayloadRecord) semanticObject); 
				return; 
			case ModelPackage.NESTED_PAYLOAD_RECORD_REFERENCE:
				sequence_NestedPayloadRecordReference(context, (NestedPayloadRecordReference) semanticObject); 
				return; 
			case ModelPackage.OUTBOUND_SIGNAL:
				sequence_Documentation_Name_OutboundSignal_Visibility(context, (OutboundSignal) semanticObject); 
				return; 
			case ModelPackage.PUBLIC_RECORD:
				sequence_Documentation_Name_PublicRecord_Slots(context, (PublicRecord) semanticObject); 
				return; 
			case ModelPackage.PUBLIC_RECORD_REFERENCE:
				sequence_PublicRecordReference(context, (PublicRecordReference) semanticObject); 
				return; 
			// Query shares Action's method name; Java overload resolution on the cast type picks
			// the Query version.
			case ModelPackage.QUERY:
				sequence_CommandPayloads_Documentation_Name_Visibility(context, (Query) semanticObject); 
				return; 
			case ModelPackage.SERVICE:
				sequence_Documentation_Name_Service_Title(context, (Service) semanticObject); 
				return; 
			case ModelPackage.SLOT:
				sequence_Documentation_Slot(context, (Slot) semanticObject); 
				return; 
			case ModelPackage.STRING_METADATA:
				sequence_Documentation_Name_StringMetadata(context, (StringMetadata) semanticObject); 
				return; 
			// Unit is the parser's default entry rule, so a whole document's root is serialized
			// through this case.
			case ModelPackage.UNIT:
				sequence_Name_Title_Unit(context, (Unit) semanticObject); 
				return; 
			case ModelPackage.VOID_METADATA:
				sequence_Documentation_Name(context, (VoidMetadata) semanticObject); 
				return; 
			}
		// With no error acceptor set, an unmatched object is skipped and nothing is emitted for
		// it; with one, the diagnostic names both the object and the context.
		if (errorAcceptor != null)
			errorAcceptor.accept(diagnosticProvider.createInvalidContextOrTypeDiagnostic(semanticObject, context));
	}
	
	/**
	 * Like the other one-line methods here, it passes the object and context to the inherited
	 * generic sequencer, which works out from the grammar constraint for this context which values
	 * and keywords to emit. Being protected, it can be overridden to change one type's output
	 * alone.
	 */
	protected void sequence_AnyTypeReference(ISerializationContext context, AnyTypeReference semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	protected void sequence_BasicTypeReference_MaxTypeLength(ISerializationContext context, BasicTypeReference semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	protected void sequence_BooleanMetadata_Documentation_Name(ISerializationContext context, BooleanMetadata semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	/**
	 * Action and Query reach the same grammar constraint through two overloads that differ only in
	 * parameter type.
	 */
	protected void sequence_CommandPayloads_Documentation_Name_Visibility(ISerializationContext context, Action semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_CommandPayloads_Documentation_Name_Visibility(ISerializationContext context, Query semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Entities share the Slots-related constraint name with PublicRecord but have their own
	 * method, so the two can be changed separately.
	 */
	protected void sequence_CustomEntity_Documentation_Name_PrivateDefaultVisibility_Slots(ISerializationContext context, Entity semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Documentation_EnumerationValue(ISerializationContext context, EnumerationValue semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Documentation_Enumeration_Name(ISerializationContext context, Enumeration semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Documentation_Event_Name_Visibility(ISerializationContext context, Event semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Documentation_InboundSignal_Name_Visibility(ISerializationContext context, InboundSignal semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Documentation_IntMetadata_Name(ISerializationContext context, IntMetadata semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Documentation_Name_OutboundSignal_Visibility(ISerializationContext context, OutboundSignal semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Documentation_Name_PublicRecord_Slots(ISerializationContext context, PublicRecord semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Service is a container of the elements SDLScope searches; its serialization is left wholly
	 * to the generic sequencer.
	 */
	protected void sequence_Documentation_Name_Service_Title(ISerializationContext context, Service semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Documentation_Name_StringMetadata(ISerializationContext context, StringMetadata semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Documentation_Name(ISerializationContext context, VoidMetadata semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Documentation_Slot(ISerializationContext context, Slot semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * <pre>
	 * Contexts:
	 *     ErrorOutputRecordReference returns ErrorOutputRecordReference
	 *
	 * Constraint:
	 *     childRecord=NestedErrorOutputRecord
	 * </pre>
	 */
	protected void sequence_ErrorOutputRecordReference(ISerializationContext context, ErrorOutputRecordReference semanticObject) {
		// Validation runs only when errors are being collected. A transient child record is
		// reported as missing, but the method still goes on and feeds whatever getChildRecord
		// returns.
		if (errorAcceptor != null) {
			// YES means the feature is treated as not serialized for this object, which this rule
			// cannot allow because childRecord is its only required element.
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.NESTED_RECORD_REFERENCE__CHILD_RECORD) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.NESTED_RECORD_REFERENCE__CHILD_RECORD));
		}
		// The feeder is bound to this context and object and collects each accepted grammar
		// element with its value.
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The child record is written in place through the NestedErrorOutputRecord parser rule
		// call, so its own slots are then sequenced by the nested record case above.
		feeder.accept(grammarAccess.getErrorOutputRecordReferenceAccess().getChildRecordNestedErrorOutputRecordParserRuleCall_1_0(), semanticObject.getChildRecord());
		// finish closes this object's sequence and must come after every accept call for it.
		feeder.finish();
	}
	
	
	/**
	 * <pre>
	 * Contexts:
	 *     GeneralNamedUserTypeReference returns GeneralNamedUserTypeReference
	 *
	 * Constraint:
	 *     referredType=[NamedUserType|NamedUserTypeID]
	 * </pre>
	 */
	protected void sequence_GeneralNamedUserTypeReference(ISerializationContext context, GeneralNamedUserTypeReference semanticObject) {
		// Same transient check as the nested wrappers, but on the cross-reference feature
		// referredType.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.NAMED_USER_TYPE_REFERENCE__REFERRED_TYPE) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.NAMED_USER_TYPE_REFERENCE__REFERRED_TYPE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Passing the terminal rule call makes the referenced object come out as a NamedUserTypeID
		// identifier rather than as nested content.
		feeder.accept(grammarAccess.getGeneralNamedUserTypeReferenceAccess().getReferredTypeNamedUserTypeIDTerminalRuleCall_0_1(), semanticObject.getReferredType());
		feeder.finish();
	}
	
	
	/**
	 * NestedMetadataRecord is laid out by the MetadataSection rule, hence the method name differs
	 * from the class name.
	 */
	protected void sequence_MetadataSection(ISerializationContext context, NestedMetadataRecord semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Name_Title_Unit(ISerializationContext context, Unit semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * <pre>
	 * Contexts:
	 *     NestedInputRecordReference returns NestedInputRecordReference
	 *
	 * Constraint:
	 *     childRecord=NestedInputRecord
	 * </pre>
	 */
	protected void sequence_NestedInputRecordReference(ISerializationContext context, NestedInputRecordReference semanticObject) {
		// The input, output and payload wrappers follow this same pattern and share the
		// childRecord feature; only the grammar-access element they feed differs.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.NESTED_RECORD_REFERENCE__CHILD_RECORD) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.NESTED_RECORD_REFERENCE__CHILD_RECORD));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getNestedInputRecordReferenceAccess().getChildRecordNestedInputRecordParserRuleCall_0(), semanticObject.getChildRecord());
		feeder.finish();
	}
	
	
	/**
	 * <pre>
	 * Contexts:
	 *     NestedMetadataRecordReference returns NestedMetadataRecordReference
	 *
	 * Constraint:
	 *     metadata=NestedMetadataRecord
	 * </pre>
	 */
	protected void sequence_NestedMetadataRecordReference(ISerializationContext context, NestedMetadataRecordReference semanticObject) {
		// The metadata wrapper checks its own metadata feature rather than the childRecord feature
		// shared by the record wrappers.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.NESTED_METADATA_RECORD_REFERENCE__METADATA) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.NESTED_METADATA_RECORD_REFERENCE__METADATA));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The nested metadata record is written through the NestedMetadataRecord rule call and
		// then sequenced by the MetadataSection case.
		feeder.accept(grammarAccess.getNestedMetadataRecordReferenceAccess().getMetadataNestedMetadataRecordParserRuleCall_0(), semanticObject.getMetadata());
		feeder.finish();
	}
	
	
	/**
	 * <pre>
	 * Contexts:
	 *     NestedOutputRecordReference returns NestedOutputRecordReference
	 *
	 * Constraint:
	 *     childRecord=NestedOutputRecord
	 * </pre>
	 */
	protected void sequence_NestedOutputRecordReference(ISerializationContext context, NestedOutputRecordReference semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.NESTED_RECORD_REFERENCE__CHILD_RECORD) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.NESTED_RECORD_REFERENCE__CHILD_RECORD));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getNestedOutputRecordReferenceAccess().getChildRecordNestedOutputRecordParserRuleCall_0(), semanticObject.getChildRecord());
		feeder.finish();
	}
	
	
	/**
	 * <pre>
	 * Contexts:
	 *     NestedPayloadRecordReference returns NestedPayloadRecordReference
	 *
	 * Constraint:
	 *     childRecord=NestedPayloadRecord
	 * </pre>
	 */
	protected void sequence_NestedPayloadRecordReference(ISerializationContext context, NestedPayloadRecordReference semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.NESTED_RECORD_REFERENCE__CHILD_RECORD) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.NESTED_RECORD_REFERENCE__CHILD_RECORD));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getNestedPayloadRecordReferenceAccess().getChildRecordNestedPayloadRecordParserRuleCall_0(), semanticObject.getChildRecord());
		feeder.finish();
	}
	
	
	/**
	 * <pre>
	 * Contexts:
	 *     PublicRecordReference returns PublicRecordReference
	 *
	 * Constraint:
	 *     referredType=[PublicRecord|PublicRecordID]
	 * </pre>
	 */
	protected void sequence_PublicRecordReference(ISerializationContext context, PublicRecordReference semanticObject) {
		// PublicRecordReference shares the referredType feature with
		// GeneralNamedUserTypeReference, so the same feature literal is checked.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, ModelPackage.Literals.NAMED_USER_TYPE_REFERENCE__REFERRED_TYPE) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, ModelPackage.Literals.NAMED_USER_TYPE_REFERENCE__REFERRED_TYPE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Written as a PublicRecordID identifier through the terminal rule call, like the general
		// type reference but through its own grammar element.
		feeder.accept(grammarAccess.getPublicRecordReferenceAccess().getReferredTypePublicRecordIDTerminalRuleCall_0_1(), semanticObject.getReferredType());
		feeder.finish();
	}
	
	
	/**
	 * The sequence_Slots overloads differ only in parameter class, so each nested record kind can
	 * be customised alone.
	 */
	protected void sequence_Slots(ISerializationContext context, NestedErrorOutputRecord semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Slots(ISerializationContext context, NestedInputRecord semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Slots(ISerializationContext context, NestedOutputRecord semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Slots(ISerializationContext context, NestedPayloadRecord semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
}
