/*
 * Reports errors and warnings on SDL model objects. The validation framework calls each method
 * marked @Check for every model object of its parameter type, and the method marks a feature of
 * that object, usually its name. Most checks look only at the object, its container and its
 * siblings, while others walk supertype chains or follow entity references through slots. Per-file
 * settings come from the injected sdlProperties, resolved for the resource URI; they switch some
 * checks on or off, pick a severity or supply version numbers. One check also reads a custom
 * parent pom from the java.safe output directory and parses it with a new XML parser and XPath, to
 * check the order of its client, server and impl modules.
 */
package br.com.quabelix.sdl.language.validation;

import br.com.quabelix.sdl.language.utils.OutputUtils;
import br.com.quabelix.sdl.language.utils.SDLProperties;
import br.com.quabelix.sdl.language.utils.SDLUtils;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.Element;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityRecord;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.EnumerationValue;
import br.com.quabelix.sdl.model.ErrorOutputRecordReference;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.Metadata;
import br.com.quabelix.sdl.model.ModelPackage;
import br.com.quabelix.sdl.model.Named;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedRecord;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.OutboundSignal;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.PublicRecordReference;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.StringMetadata;
import br.com.quabelix.sdl.model.TypeReference;
import br.com.quabelix.sdl.model.Unit;
import br.com.quabelix.sdl.model.Versioned;
import br.com.quabelix.sdl.model.VoidMetadata;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import javax.inject.Inject;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.OutputConfiguration;
import org.eclipse.xtext.validation.Check;
import org.eclipse.xtext.validation.CheckType;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SDLValidator extends AbstractSDLValidator {

	/**
	 * Key looked up by checkDocumentation. The value error, in any letter case, turns missing
	 * documentation into an error; any other value, or no value, keeps it a warning.
	 */
	public static final String UNDOCUMENTED_ELEMENT_PROBLEM_PROPERTY = "sdl.problem.undocumentedElement";

	/**
	 * Minimum versions passed to isSupportedVersion(URI), which compares the configured messaging
	 * and service-model versions against them component by component. checkEntitiesNotCyclic skips
	 * its entity-graph walk only when both configured versions reach these values.
	 */
	public static final String CYCLIC_REFERENCE_MIN_MESSAGING_VERSION = "3.11.1";
	public static final String CYCLIC_REFERENCE_MIN_SERVICE_MODEL_VERSION = "7.12.0";
	/**
	 * Prefix of the cycle error built in checkEntityGraph, which appends the entity path, for
	 * example 'Order > Customer > Order'.
	 */
	public static final String CYCLIC_REFERENCE_ERROR_MESSAGE = 
			"Cyclic references supported only by messaging-api " + CYCLIC_REFERENCE_MIN_MESSAGING_VERSION + 
			" or greater and service-model " + CYCLIC_REFERENCE_MIN_SERVICE_MODEL_VERSION + " or greater. Path: ";

	/**
	 * Takes generator.app.version for the resource (default "1"), keeps the text before the first
	 * dot and parses it as a long, so "4.2.0" gives 4 and "7" gives 7. A major part that is not a
	 * whole number, such as "v4", makes Long.parseLong throw NumberFormatException to the caller.
	 */
	public long getServiceVersion(org.eclipse.emf.common.util.URI uri) {
		long result = 0;
		String _resolveProperty =
			this.resolveProperty(uri, "generator.app.version", "1");
		String[] _split = _resolveProperty.split("\\.");
		String _head = IterableExtensions.<String>head(((Iterable<String>)Conversions.doWrapArray(_split)));
		result = Long.parseLong(_head);
		return result;
	}

	/**
	 * Resolves the properties that apply to a resource URI. Every property-driven check and helper
	 * reads through it, so it must be injected before validation runs.
	 */
	@Inject
	private SDLProperties sdlProperties;

	/**
	 * Pattern for the deprecated metadata value: a four-digit year, a two-digit month and a
	 * two-digit day, joined by hyphens. isDateFormatValid builds a new formatter from it on each
	 * call.
	 */
	private final static String DATE_FORMAT = "yyyy-MM-dd";

	/**
	 * Built for each pom check, as a parser must not be shared between threads. A parser
	 * implementation that rejects one of these features fails that check.
	 */
	private static DocumentBuilder initializeDocumentBuilder() {
		try {
			DocumentBuilder result = null;
			DocumentBuilderFactory _newInstance = DocumentBuilderFactory.newInstance();
			final DocumentBuilderFactory documentBuilderFactory = _newInstance;
			// Without namespace awareness, the plain path //project/modules/module used by
			// checkModule matches the pom elements by their written names, even when the pom root
			// declares a default namespace.
			documentBuilderFactory.setNamespaceAware(false);
			// No DTD or schema validation is done, so a pom only has to be well-formed XML to be
			// parsed.
			documentBuilderFactory.setValidating(false);
			// Keep external entities and DTDs out of the parsed pom
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// Entity references stay as reference nodes in the tree instead of being replaced by
			// their replacement text.
			documentBuilderFactory.setExpandEntityReferences(false);
			DocumentBuilder _newDocumentBuilder = documentBuilderFactory.newDocumentBuilder();
			result = _newDocumentBuilder;
			return result;
		} catch (Throwable _e) {
			// Checked exceptions are rethrown without wrapping through sneakyThrow, so callers do
			// not have to declare them.
			throw Exceptions.sneakyThrow(_e);
		}
	}

	/**
	 * Each checkModule call asks for a fresh XPath object, because an XPath instance is not meant
	 * to be shared between threads. The three module lookups of one pom check therefore create
	 * three instances.
	 */
	private static XPath initializeXPath() {
		XPath result = null;
		XPathFactory _newInstance = XPathFactory.newInstance();
		final XPathFactory xPathfactory = _newInstance;
		XPath _newXPath = xPathfactory.newXPath();
		result = _newXPath;
		return result;
	}

	/**
	 * Adds nothing; data-type values are validated by the superclass unchanged.
	 */
	@Override
	public boolean validate(final EDataType eDataType, final Object value, final DiagnosticChain diagnostics,
			final Map<Object, Object> context) {
		return super.validate(eDataType, value, diagnostics, context);
	}

	/**
	 * Accepts only two metadata names. 'deprecated' must be a StringMetadata whose value parses
	 * with DATE_FORMAT, and 'anonymous' must be a VoidMetadata carrying no value. Every other
	 * name, and a null name, falls through to the final error; all three errors mark the
	 * metadata's name.
	 */
	@Check
	public void checkMetadata(final Metadata metadata) {
		if (metadata == null) {
			return;
		}
		final String metadataName = metadata.getName();

		// Guava's Objects.equal is null-safe, so metadata without a name skips both branches and
		// ends at the final error instead of throwing.
		boolean _equals = Objects.equal(metadataName, "deprecated");
		if (_equals) {
			// A deprecated entry given in another metadata form fails here whatever its content,
			// with the same message as a badly formatted date.
			if (metadata instanceof StringMetadata) {
				final String value = ((StringMetadata) metadata).getValue();
				boolean _isDateFormatValid = SDLValidator.isDateFormatValid(value);
				boolean _not = (!_isDateFormatValid);
				if (_not) {
					final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
					error("Invalid value. Must be 'deprecated : <\"yyyy-MM-dd\">'", metadata, namedName);
				}
			} else {
				final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
				error("Invalid value. Must be 'deprecated : <\"yyyy-MM-dd\">'", metadata, namedName);
			}
			// Each accepted name returns early, so the catch-all error below fires only for
			// unknown names.
			return;
		}
		boolean _equals_1 = Objects.equal(metadataName, "anonymous");
		if (_equals_1) {
			if ((!(metadata instanceof VoidMetadata))) {
				final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
				error("No value can be setted for 'anonymous'", metadata, namedName);
			}
			return;
		}
		final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
		error("Invalid meta attribute. Only supported: 'version : <int>', 'deprecated : <\"yyyy-MM-dd\">', 'anonymous'",
				metadata, namedName);
	}

	/**
	 * Returns true when the whole text parses with DATE_FORMAT. Text in another layout, or extra
	 * characters after the day, make parse throw DateTimeParseException, and a null value makes it
	 * throw NullPointerException. Both are Exceptions and give false, while Errors are rethrown.
	 */
	public static boolean isDateFormatValid(final String date) {
		try {
			final DateTimeFormatter format = DateTimeFormatter.ofPattern(DATE_FORMAT);
			format.parse(date);
			return true;
		} catch (final Throwable _t) {
			if (_t instanceof Exception) {
				final Exception e = (Exception) _t;
				return false;
			} else {
				throw Exceptions.sneakyThrow(_t);
			}
		}
	}

	/**
	 * Only elements with a version above zero are checked, so version 0 passes untouched. A
	 * versioned Endpoint needs at least one InputRecordReference among its payloads, and a
	 * versioned OutboundSignal is rejected outright. Both errors mark the name.
	 */
	@Check
	public void checkVersioned(final Versioned toCheck) {
		int _version = toCheck.getVersion();
		boolean _greaterThan = (_version > 0);
		if (_greaterThan) {
			if ((toCheck instanceof Endpoint)) {
				final EList<RecordReference> _payloads = ((Endpoint) toCheck).getPayloads();
				List<RecordReference> _list = null;
				if (_payloads != null) {
					_list = IterableExtensions.<RecordReference>toList(_payloads);
				}
				// exists stops at the first payload that is an InputRecordReference. An endpoint
				// with only other payload kinds, or with none at all, gives false and the error.
				final Functions.Function1<RecordReference, Boolean> _function = (RecordReference it) -> {
					return (it instanceof InputRecordReference);
				};
				boolean _exists = IterableExtensions.<RecordReference>exists(_list, _function);
				boolean _not = (!_exists);
				if (_not) {
					final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
					error("Must have an input payload", toCheck, namedName);
				}
			}

			if ((toCheck instanceof OutboundSignal)) {
				final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
				error("This resource cannot be versioned", toCheck, namedName);
			}
		}
	}

	/**
	 * Checks name syntax and uniqueness among siblings; objects without a container or a name, and
	 * EntityRecords, are skipped. A name containing '__' is read as base__version. More than one
	 * separator is rejected, and the part after it must be digits with a value of at least 1. So
	 * 'order__2' passes, 'a__b__1' is an invalid format, 'order__v2' is not a number and
	 * 'order__0' is below 1.
	 */
	@Check
	public void checkUniqueName(final Named toCheck) {
		boolean _or = false;
		boolean _or_1 = false;
		final EObject _eContainer = toCheck.eContainer();
		boolean _tripleEquals = (_eContainer == null);
		if (_tripleEquals) {
			_or_1 = true;
		} else {
			final String _name = toCheck.getName();
			boolean _tripleEquals_1 = (_name == null);
			_or_1 = _tripleEquals_1;
		}
		if (_or_1) {
			_or = true;
		} else {
			_or = (toCheck instanceof EntityRecord);
		}
		if (_or) {
			return;
		}
		final String _name_1 = toCheck.getName();
		boolean _contains = _name_1.contains("__");
		if (_contains) {
			String _name_2 = toCheck.getName();
			final String[] nameComponents = _name_2.split("__");
			int _size = ((Object[]) Conversions.unwrapArray(((Iterable<?>) Conversions.doWrapArray(nameComponents)),
					Object.class)).length;
			boolean _greaterThan = (_size > 2);
			if (_greaterThan) {
				final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
				error("Invalid name format", toCheck, namedName);
				return;
			}
			final String version = IterableExtensions.<String>last(((Iterable<String>) Conversions.doWrapArray(nameComponents)));
			boolean _matches = version.matches("\\d+");
			boolean _not = (!_matches);
			if (_not) {
				final EAttribute namedName_1 = ModelPackage.eINSTANCE.getNamed_Name();
				StringBuilder _append = new StringBuilder("Invalid version '").append(version);
				_append.append("'. Must be a number");
				error(_append.toString(), toCheck, namedName_1);
				return;
			}
			int _parseInt = Integer.parseInt(version);
			boolean _lessEqualsThan = (_parseInt <= 0);
			if (_lessEqualsThan) {
				final EAttribute namedName_2 = ModelPackage.eINSTANCE.getNamed_Name();
				StringBuilder _append_1 = new StringBuilder("Invalid version '").append(version);
				_append_1.append("'. Must be greater or equal to 1");
				error(_append_1.toString(), toCheck, namedName_2);
				return;
			}
		}
		// Duplicates are the other Named objects directly inside the same container whose name
		// equals this one. Objects of other kinds in the container are ignored, and a sibling
		// EntityRecord with the same name does not count.
		final EObject _eContainer_1 = toCheck.eContainer();
		final EList<EObject> _eContents = _eContainer_1.eContents();
		Iterable<Named> _filter = Iterables.<Named>filter(_eContents, Named.class);
		final Functions.Function1<Named, Boolean> _function = (Named it) -> {
			boolean _and = false;
			boolean _notEquals = (!Objects.equal(toCheck, it));
			if (!_notEquals) {
				_and = false;
			} else {
				final String _name_3 = toCheck.getName();
				final String _name_4 = it.getName();
				boolean _equals = Objects.equal(_name_3, _name_4);
				_and = _equals;
			}
			return Boolean.valueOf(_and);
		};
		final Iterable<Named> dups = IterableExtensions.<Named>filter(_filter, _function);
		final Functions.Function1<Named, Boolean> _function_1 = (Named it) -> {
			return Boolean.valueOf((!(it instanceof EntityRecord)));
		};
		final Iterable<Named> trueDuplications = IterableExtensions.<Named>filter(dups, _function_1);
		boolean _isEmpty = IterableExtensions.isEmpty(trueDuplications);
		boolean _not_1 = (!_isEmpty);
		if (_not_1) {
			boolean _and = false;
			// An auditing duplication is a clash on one of the four names from isAuditingSlot, for
			// a slot declared directly in an Entity marked auditable.
			final EObject _eContainer_2 = toCheck.eContainer();
			if (!(_eContainer_2 instanceof Entity)) {
				_and = false;
			} else {
				final EObject _eContainer_3 = toCheck.eContainer();
				boolean _isAuditable = ((Entity)_eContainer_3).isAuditable();
				_and = _isAuditable;
			}
			final boolean isAuditingDuplication = (_and && SDLValidator.isAuditingSlot(toCheck));
			boolean _and_1 = false;
			if (!isAuditingDuplication) {
				_and_1 = false;
			} else {
				final EList<String> _annotations = ((Slot)toCheck).getAnnotations();
				boolean _isEmpty_1 = _annotations.isEmpty();
				boolean _not_2 = (!_isEmpty_1);
				_and_1 = _not_2;
			}
			// Such a slot is accepted when it carries at least one annotation. Without annotations
			// it gets the auditing-specific message instead of the generic one.
			if (_and_1) {
				return;
			}
			String _xifexpression = null;
			if (isAuditingDuplication) {
				StringConcatenation _builder = new StringConcatenation();
				_builder.append("Name \'");
				final String _name_3 = toCheck.getName();
				_builder.append(_name_3);
				_builder.append("\' is already in use by auditing generator");
				_xifexpression = _builder.toString();
			} else {
				StringConcatenation _builder_1 = new StringConcatenation();
				_builder_1.append("Name \'");
				final String _name_4 = toCheck.getName();
				_builder_1.append(_name_4);
				_builder_1.append("\' is already in use in this context");
				_xifexpression = _builder_1.toString();
			}
			final String errorMessage = _xifexpression;
			// Before the error is marked, the clash is printed to standard output: first the
			// container class, the name and the element class, then one '- ' line per duplicate
			// with its container class and class.
			final EObject _eContainer_4 = toCheck.eContainer();
			final Class<? extends EObject> _class = _eContainer_4.getClass();
			String _name_5 = _class.getName();
			String _plus = (_name_5 + ".");
			String _name_6 = toCheck.getName();
			String _plus_1 = (_plus + _name_6);
			String _plus_2 = (_plus_1 + "(");
			final Class<? extends Named> _class_1 = toCheck.getClass();
			String _name_7 = _class_1.getName();
			String _plus_3 = (_plus_2 + _name_7);
			String _plus_4 = (_plus_3 + "):");
			InputOutput.<String>println(_plus_4);
			final Consumer<Named> _function_2 = (Named it) -> {
				final EObject _eContainer_5 = it.eContainer();
				final Class<? extends EObject> _class_2 = _eContainer_5.getClass();
				String _name_8 = _class_2.getName();
				String _plus_5 = ("- " + _name_8);
				String _plus_6 = (_plus_5 + ".");
				final Class<? extends Named> _class_3 = it.getClass();
				String _name_9 = _class_3.getName();
				String _plus_7 = (_plus_6 + _name_9);
				InputOutput.<String>println(_plus_7);
			};
			trueDuplications.forEach(_function_2);
			final EAttribute namedName_3 = ModelPackage.eINSTANCE.getNamed_Name();
			// Only the element being checked is marked, but each clashing sibling is checked on
			// its own, so a plain clash between two slots marks both of them.
			error(errorMessage, toCheck, namedName_3);
		}
	}

	/**
	 * True for a Slot named createdBy, createdDate, lastModifiedBy or lastModifiedDate, whatever
	 * its container; other Named objects give false. checkUniqueName combines it with an auditable
	 * entity, and checkDocumentation uses it alone to skip these slots.
	 */
	private static boolean isAuditingSlot(final Named element) {
		boolean _and = false;
		if (!(element instanceof Slot)) {
			_and = false;
		} else {
			final String _name = element.getName();
			final boolean _contains = Collections.unmodifiableSet(CollectionLiterals.<String> newHashSet(
					"createdBy", 
					"createdDate", 
					"lastModifiedBy", 
					"lastModifiedDate")).contains(_name);
			_and = _contains;
		}
		return _and;
	}

	/**
	 * readOnly is allowed only on slots whose direct container is an Entity. The flag on a slot in
	 * a record or in any other container is an error on the slot's name.
	 */
	@Check
	public void checkReadOnlyAttribute(final Slot toCheck) {
		boolean _and = false;
		final EObject _eContainer = toCheck.eContainer();
		boolean _not = (!(_eContainer instanceof Entity));
		if (!_not) {
			_and = false;
		} else {
			boolean _is_ReadOnly = toCheck.isReadOnly();
			_and = _is_ReadOnly;
		}
		if (_and) {
			final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
			error("'readOnly' is a property exclusively for entities.", toCheck, namedName);
		}
	}

	/**
	 * Warns when a PublicRecord is not referred to by anything in its own container. Entities,
	 * EntityRecords, objects without a container and the records named blobReference and
	 * basicErrorPayload are skipped. References are gathered only from the container's direct
	 * contents and are compared by name.
	 */
	@Check
	public void checkRecordUsed(final PublicRecord toCheck) {
		boolean _or = false;
		boolean _or_1 = false;
		boolean _or_2 = false;
		if ((toCheck instanceof Entity)) {
			_or_2 = true;
		} else {
			_or_2 = (toCheck instanceof EntityRecord);
		}
		if (_or_2) {
			_or_1 = true;
		} else {
			final EObject _eContainer = toCheck.eContainer();
			boolean _tripleEquals = (_eContainer == null);
			_or_1 = _tripleEquals;
		}
		if (_or_1) {
			_or = true;
		} else {
			final String _name = toCheck.getName();
			final boolean _contains = Collections.unmodifiableSet(CollectionLiterals.<String> newHashSet("blobReference", "basicErrorPayload")).contains(_name);
			_or = _contains;
		}
		if (_or) {
			return;
		}
		// First source: the record types named directly as PublicRecordReference payloads of the
		// sibling endpoints.
		final EObject _eContainer_1 = toCheck.eContainer();
		final EList<EObject> _eContents = _eContainer_1.eContents();
		final Iterable<Endpoint> endpoints = Iterables.<Endpoint>filter(_eContents, Endpoint.class);
		final Functions.Function1<Endpoint, EList<RecordReference>> _function_1 = (Endpoint it) -> {
			return it.getPayloads();
		};
		final Iterable<EList<RecordReference>> _map = IterableExtensions.<Endpoint, EList<RecordReference>>map(endpoints, _function_1);
		final Iterable<RecordReference> payloads = Iterables.<RecordReference>concat(_map);
		final Iterable<PublicRecordReference> publicPayloads = Iterables.<PublicRecordReference>filter(payloads, PublicRecordReference.class);
		final Functions.Function1<PublicRecordReference, NamedUserType> _function_2 = (PublicRecordReference it) -> {
			return it.getReferredType();
		};
		final Iterable<NamedUserType> publicPayloadTypes = IterableExtensions.<PublicRecordReference, NamedUserType>map(publicPayloads, _function_2);
		final List<NamedUserType> referencesInPayloads = IterableExtensions.<NamedUserType>toList(publicPayloadTypes);
		// Second source: the slot types of the records behind every payload of those endpoints,
		// one level deep, keeping only slots typed by a NamedUserTypeReference.
		final EObject _eContainer_2 = toCheck.eContainer();
		final EList<EObject> _eContents_1 = _eContainer_2.eContents();
		final Iterable<Endpoint> endpoints2 = Iterables.<Endpoint>filter(_eContents_1, Endpoint.class);
		final Functions.Function1<Endpoint, EList<RecordReference>> _function_3 = (Endpoint it) -> {
			return it.getPayloads();
		};
		final Iterable<EList<RecordReference>> _map_1 = IterableExtensions.<Endpoint, EList<RecordReference>>map(endpoints2, _function_3);
		final Iterable<RecordReference> payloads2 = Iterables.<RecordReference>concat(_map_1);
		final Functions.Function1<RecordReference, EList<Slot>> _function_4 = (RecordReference it) -> {
			final Record _record = it.record();
			return _record.getSlots();
		};
		final Iterable<EList<Slot>> _map_2 = IterableExtensions.<RecordReference, EList<Slot>>map(payloads2, _function_4);
		final Iterable<Slot> _concat = Iterables.<Slot>concat(_map_2);
		final Functions.Function1<Slot, TypeReference> _function_5 = (Slot it) -> {
			return it.getSlotType();
		};
		final Iterable<TypeReference> _map_3 = IterableExtensions.<Slot, TypeReference>map(_concat, _function_5);
		final Iterable<NamedUserTypeReference> namedSlotTypes = Iterables.<NamedUserTypeReference>filter(_map_3, NamedUserTypeReference.class);
		final Functions.Function1<NamedUserTypeReference, NamedUserType> _function_6 = (NamedUserTypeReference it) -> {
			return it.getReferredType();
		};
		final Iterable<NamedUserType> anonymousTypes = IterableExtensions.<NamedUserTypeReference, NamedUserType>map(namedSlotTypes, _function_6);
		final List<NamedUserType> referencesInAnonymousRecords = IterableExtensions.<NamedUserType>toList(anonymousTypes);
		// Third source: the named user types used by the slots of every PublicRecord in the
		// container, this record included.
		final EObject _eContainer_3 = toCheck.eContainer();
		final EList<EObject> _eContents_2 = _eContainer_3.eContents();
		final Iterable<PublicRecord> records = Iterables.<PublicRecord>filter(_eContents_2, PublicRecord.class);
		final Functions.Function1<PublicRecord, EList<Slot>> _function_7 = (PublicRecord it) -> {
			return it.getSlots();
		};
		final Iterable<EList<Slot>> _map_4 = IterableExtensions.<PublicRecord, EList<Slot>>map(records, _function_7);
		final Iterable<Slot> _concat_1 = Iterables.<Slot>concat(_map_4);
		final Functions.Function1<Slot, TypeReference> _function_8 = (Slot it) -> {
			return it.getSlotType();
		};
		final Iterable<TypeReference> _map_5 = IterableExtensions.<Slot, TypeReference>map(_concat_1, _function_8);
		final Iterable<NamedUserTypeReference> namedRecordTypes = Iterables.<NamedUserTypeReference>filter(_map_5, NamedUserTypeReference.class);
		final Functions.Function1<NamedUserTypeReference, NamedUserType> _function_9 = (NamedUserTypeReference it) -> {
			return it.getReferredType();
		};
		final Iterable<NamedUserType> recordTypes = IterableExtensions.<NamedUserTypeReference, NamedUserType>map(namedRecordTypes, _function_9);
		final List<NamedUserType> referencesInRecords = IterableExtensions.<NamedUserType>toList(recordTypes);
		// Fourth source: the direct supertypes of sibling records, so a record that only serves as
		// a parent counts as used.
		final EObject _eContainer_4 = toCheck.eContainer();
		final EList<EObject> _eContents_3 = _eContainer_4.eContents();
		final Iterable<PublicRecord> records2 = Iterables.<PublicRecord>filter(_eContents_3, PublicRecord.class);
		final Functions.Function1<PublicRecord, Boolean> _function_10 = (PublicRecord it) -> {
			return Boolean.valueOf(it.hasSuperType());
		};
		final Iterable<PublicRecord> superTypeRecords = IterableExtensions.<PublicRecord>filter(records2, _function_10);
		final Functions.Function1<PublicRecord, PublicRecord> _function_11 = (PublicRecord it) -> {
			return it.getSuperType();
		};
		final Iterable<PublicRecord> superTypes = IterableExtensions.<PublicRecord, PublicRecord>map(superTypeRecords, _function_11);
		final List<PublicRecord> referencesInSuperType = IterableExtensions.<PublicRecord>toList(superTypes);
		final Iterable<NamedUserType> plus = Iterables.<NamedUserType>concat(referencesInPayloads, referencesInAnonymousRecords);
		final Iterable<NamedUserType> plus_1 = Iterables.<NamedUserType>concat(plus, referencesInRecords);
		final Iterable<NamedUserType> plus_2 = Iterables.<NamedUserType>concat(plus_1, referencesInSuperType);
		final List<NamedUserType> allReferences = IterableExtensions.<NamedUserType>toList(plus_2);
		// A name match in any of the four sources marks the record as used.
		final Functions.Function1<NamedUserType, Boolean> _function_12 = (NamedUserType it) -> {
			final String _name = it.getName();
			final String _name_1 = toCheck.getName();
			return Boolean.valueOf(Objects.equal(_name, _name_1));
		};
		boolean isRecordBeingUsed = IterableExtensions.<NamedUserType>exists(allReferences, _function_12);
		// Otherwise the record still counts as used when one of its ancestors appears in the first
		// three sources. For example, a record Car extending Vehicle is used when an endpoint
		// payload refers to Vehicle. retainAll compares the model objects themselves, not their
		// names.
		if ((!isRecordBeingUsed)) {
			{
				PublicRecord subject = toCheck;
				final ArrayList<PublicRecord> parents = new ArrayList<PublicRecord>();
				// The walk stops at the first supertype already collected, so a cyclic hierarchy
				// ends the loop instead of running forever. The cycle itself is reported by
				// checkPublicRecordNotCyclic.
				while (subject.hasSuperType() && !parents.contains(subject.getSuperType())) {
					{
						final PublicRecord _superType = subject.getSuperType();
						subject = _superType;
						parents.add(subject);
					}
				}
				final Iterable<NamedUserType> plus_3 = Iterables.<NamedUserType>concat(referencesInPayloads, referencesInAnonymousRecords);
				final Iterable<NamedUserType> plus_4 = Iterables.<NamedUserType>concat(plus_3, referencesInRecords);
				final List<NamedUserType> slotsInference = IterableExtensions.<NamedUserType>toList(plus_4);
				slotsInference.retainAll(parents);
				boolean _isEmpty = slotsInference.isEmpty();
				boolean _not = (!_isEmpty);
				isRecordBeingUsed = _not;
			}
		}
		if ((!isRecordBeingUsed)) {
			if ((toCheck instanceof Entity)) {
				StringConcatenation _builder = new StringConcatenation();
				_builder.append("Entity \'");
				final String _name = ((Entity) toCheck).getName();
				_builder.append(_name);
				_builder.append("\' is never used on the code");
				final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
				warning(_builder.toString(), toCheck, namedName);
			} else {
				StringConcatenation _builder_1 = new StringConcatenation();
				_builder_1.append("Record \'");
				final String _name_1 = toCheck.getName();
				_builder_1.append(_name_1);
				_builder_1.append("\' is never used on the code");
				final EAttribute namedName_1 = ModelPackage.eINSTANCE.getNamed_Name();
				warning(_builder_1.toString(), toCheck, namedName_1);
			}
		}
	}

	/**
	 * An empty element list gives a warning on the elements feature, not an error, so an empty
	 * service still validates.
	 */
	@Check
	public void checkService(final Service toCheck) {
		final EList<ServiceElement> _elements = toCheck.getElements();
		boolean _isEmpty = _elements.isEmpty();
		if (_isEmpty) {
			final EReference serviceElements = ModelPackage.eINSTANCE.getService_Elements();
			this.warning("Service is empty", toCheck, serviceElements);
		}
	}

	/**
	 * Warns only for a nested record that has a name and whose reference is not an
	 * ErrorOutputRecordReference. Unnamed nested records and named error outputs pass silently.
	 */
	@Check
	public void checkNestedRecord(final NestedRecord toCheck) {
		boolean _or = false;
		final String _name = toCheck.getName();
		boolean _tripleEquals = (_name == null);
		if (_tripleEquals) {
			_or = true;
		} else {
			final NestedRecordReference _reference = toCheck.reference();
			_or = (_reference instanceof ErrorOutputRecordReference);
		}
		if (_or) {
			return;
		}
		final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
		this.warning("Named nested records (other than for errors) is an experimental feature and may be removed in the future", toCheck, namedName);
	}

	/**
	 * Check if services have enumeration values that would result in conflicting Delphi enum items.
	 * Only fires when delphi generator is enabled. 
	 * We create delphi name buckets (key: delphi item name, value: list of original values) and report errors in
	 * those buckets with size > 1.
	 */
	@Check(CheckType.FAST)
	public void checkEnumerationLiteralsDoNotConflict(final Unit unit) {
		// When the generator is switched off by the properties of this unit's file, nothing is
		// checked; isDelphiGeneratorEnabled holds the defaults.
		final Resource _eResource = unit.eResource();
		final org.eclipse.emf.common.util.URI _URI = _eResource.getURI();
		final boolean _isDelphiGeneratorEnabled = this.isDelphiGeneratorEnabled(_URI);
		final boolean _not = (!_isDelphiGeneratorEnabled);
		if (_not) {
			return;
		}
		// Candidates are the values of every non-implicit enumeration declared as an element of
		// any service in the unit, so values from different services share the same buckets.
		final EList<Service> _services = unit.getServices();
		final Functions.Function1<Service, Iterable<Enumeration>> _function = (Service it) -> {
			final EList<ServiceElement> _elements = it.getElements();
			final Iterable<Enumeration> serviceEnums = Iterables.<Enumeration>filter(_elements, Enumeration.class);
			final Functions.Function1<Enumeration, Boolean> _function_1 = (Enumeration it_1) -> {
				boolean _isImplicit = it_1.isImplicit();
				return Boolean.valueOf((!_isImplicit));
			};
			return IterableExtensions.<Enumeration>filter(serviceEnums, _function_1);
		};
		final List<Iterable<Enumeration>> _map = ListExtensions.<Service, Iterable<Enumeration>>map(_services, _function);
		final Iterable<Enumeration> enumerations = Iterables.<Enumeration>concat(_map);
		final Functions.Function1<EnumerationValue, String> _function_1 = (EnumerationValue it) -> {
			return SDLValidator.createDelphiEnumName(it);
		};
		final Functions.Function1<EnumerationValue, String> computeBucketName = _function_1;
		final Functions.Function1<Enumeration, EList<EnumerationValue>> _function_2 = (Enumeration it) -> {
			return it.getValues();
		};
		final Iterable<EList<EnumerationValue>> _map_1 = IterableExtensions.<Enumeration, EList<EnumerationValue>>map(enumerations, _function_2);
		final Iterable<EnumerationValue> _concat = Iterables.<EnumerationValue>concat(_map_1);
		// groupBy puts each value in a bucket keyed by its computed item name; a bucket holding
		// two or more values is a conflict.
		final Map<String, List<EnumerationValue>> valuesByBucketName = IterableExtensions.<String, EnumerationValue>groupBy(_concat, computeBucketName);
		final Collection<List<EnumerationValue>> _values = valuesByBucketName.values();
		final Functions.Function1<List<EnumerationValue>, Boolean> _function_3 = (List<EnumerationValue> values) -> {
			int _size = values.size();
			return Boolean.valueOf((_size > 1));
		};
		final Iterable<List<EnumerationValue>> _filter = IterableExtensions.<List<EnumerationValue>>filter(_values, _function_3);
		final List<List<EnumerationValue>> valuesWithConflictingName = IterableExtensions.<List<EnumerationValue>>toList(_filter);
		// Every value in a conflicting bucket gets its own marker, which lists the other values of
		// the bucket as Enumeration.Value, deduplicated through a set.
		final Consumer<List<EnumerationValue>> _function_4 = (List<EnumerationValue> conflictingValues) -> {
			final Consumer<EnumerationValue> _function_5 = (EnumerationValue value) -> {
				final Functions.Function1<EnumerationValue, Boolean> _function_6 = (EnumerationValue it) -> {
					return Boolean.valueOf((!Objects.equal(it, value)));
				};
				final Iterable<EnumerationValue> otherEnumValues = IterableExtensions.<EnumerationValue>filter(conflictingValues, _function_6);
				final Functions.Function1<EnumerationValue, String> _function_7 = (EnumerationValue it) -> {
					final EObject _eContainer = it.eContainer();
					final Enumeration enumeration = ((Enumeration) _eContainer);
					String _name = enumeration.getName();
					String _plus = (_name + ".");
					String _name_1 = it.getName();
					return (_plus + _name_1);
				};
				final Iterable<String> _map_2 = IterableExtensions.<EnumerationValue, String>map(otherEnumValues, _function_7);
				final Set<String> otherEnumValuesNames = IterableExtensions.<String>toSet(_map_2);
				// The marker is an error when at least one other value in the bucket sits in the
				// same service, and a warning when all of them come from other services. For
				// example, two enumerations in one service with the same prefix, each holding a
				// value 'active', map to the same item name, and both values get errors.
				final Functions.Function1<EnumerationValue, Boolean> _function_8 = (EnumerationValue it) -> {
					Service _parentService = SDLValidator.getParentService(it);
					Service _parentService_1 = SDLValidator.getParentService(value);
					return Boolean.valueOf(Objects.equal(_parentService, _parentService_1));
				};
				boolean conflictInsideService = IterableExtensions.<EnumerationValue>exists(otherEnumValues, _function_8);
				final String delphiItemName = SDLValidator.createDelphiEnumName(value);
				StringConcatenation _builder = new StringConcatenation();
				_builder.append("This value results in a Delphi enum item (");
				_builder.append(delphiItemName);
				_builder.append(") that conflicts with the result of other values: ");
				String _join = StringUtils.join(otherEnumValuesNames, ", ");
				_builder.append(_join);
				final String message = _builder.toString();
				if (conflictInsideService) {
					final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
					this.error(message, value, namedName);
				} else {
					final EAttribute namedName_1 = ModelPackage.eINSTANCE.getNamed_Name();
					this.warning(message, value, namedName_1);
				}
			};
			conflictingValues.forEach(_function_5);
		};
		valuesWithConflictingName.forEach(_function_4);
	}

	/**
	 * Delphi item name: lower-cased initials of the enumeration name followed by the capitalized value name.
	 */
	private static String createDelphiEnumName(final EnumerationValue value) {
		String _xblockexpression = null;
		{
			// The value's direct container must be an Enumeration, or the cast throws
			// ClassCastException. Values of one enumeration that differ only in the case of their
			// first letter, such as 'active' and 'Active', get the same item name.
			final EObject _eContainer = value.eContainer();
			final Enumeration parent = ((Enumeration) _eContainer);
			final String _name = parent.getName();
			final CharSequence _initials = SDLUtils.initials(_name);
			final String _string = _initials.toString();
			final String prefix = _string.toLowerCase();
			final String _name_1 = value.getName();
			final String _firstUpper = StringExtensions.toFirstUpper(_name_1);
			final String suffix = _firstUpper;
			_xblockexpression = prefix + suffix;
		}
		return _xblockexpression;
	}

	/**
	 * Enabled when generator.delphi parses as true. Otherwise generator.delphi.client decides, and
	 * it defaults to true. So a file with neither key is enabled, and generator.delphi=false alone
	 * does not disable it; only generator.delphi.client set to something other than true in any
	 * letter case does.
	 */
	private boolean isDelphiGeneratorEnabled(final org.eclipse.emf.common.util.URI resourceURI) {
		boolean result = false;
		Map<String, String> _resolveProperties = this.sdlProperties
				.resolveProperties(resourceURI);
		final Map<String, String> fileProps = _resolveProperties;
		String _orDefault = fileProps.getOrDefault("generator.delphi", "false");
		boolean _parseBoolean = Boolean.parseBoolean(_orDefault);
		if (_parseBoolean) {
			result = true;
		} else {
			String _orDefault_1 = fileProps.getOrDefault("generator.delphi.client", "true");
			boolean _parseBoolean_1 = Boolean.parseBoolean(_orDefault_1);
			result = _parseBoolean_1;
		}
		return result;
	}

	/**
	 * Reads the service two containment levels up and casts both levels. This holds for the values
	 * collected by checkEnumerationLiteralsDoNotConflict, whose enumerations are taken from
	 * service elements; any other nesting throws ClassCastException.
	 */
	private static Service getParentService(final EnumerationValue value) {
		Service result = null;
		EObject _eContainer = value.eContainer();
		final Enumeration parent = ((Enumeration) _eContainer);
		EObject _eContainer_1 = parent.eContainer();
		result = ((Service) _eContainer_1);
		return result;
	}

	/**
	 * A customizable entity requires generator.java.entity to be true for its file.
	 * Boolean.parseBoolean accepts 'true' in any letter case, and a missing key counts as false.
	 */
	@Check
	public void checkIsValidCustomEntity(final Entity toCheck) {
		boolean _is_Customizable = toCheck.isCustomizable();
		if (_is_Customizable) {
			final Resource _eResource = toCheck.eResource();
			final org.eclipse.emf.common.util.URI _URI = _eResource.getURI();
			final String isGenerateJPAEntityEnabledProp = this.resolveProperty(_URI,
					"generator.java.entity", "false");
			final boolean isGenerateJPAEntityEnabled = Boolean.parseBoolean(isGenerateJPAEntityEnabledProp);
			if ((!isGenerateJPAEntityEnabled)) {
				final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
				error("To configure an entity as \'custom\', please active first the key \'"
						+ "generator.java.entity" + "=true\' in sdl.properties.", toCheck, namedName);
			}
		}
	}

	/**
	 * The first slot is the identifier and must have a basic type of string, integer or uuid. Any
	 * other basic type, a non-basic type or no slot at all marks index 0 of the own-slots feature.
	 */
	@Check
	public void checkEntitySlots(final Entity toCheck) {
		final EList<Slot> _slots = toCheck.getSlots();
		boolean _isEmpty = _slots.isEmpty();
		if (_isEmpty) {
			final EReference slottedOwnSlots = ModelPackage.eINSTANCE.getSlotted_OwnSlots();
			this.error("Must declare at least one slot", toCheck, slottedOwnSlots);
		}
		final EList<Slot> _slots_1 = toCheck.getSlots();
		// head gives null for an empty slot list, which leaves idType null and falls to the
		// unmatched branch. An entity with no slots therefore gets both the 'at least one slot'
		// error and the identifier error.
		final Slot id = IterableExtensions.<Slot>head(_slots_1);
		TypeReference _slotType = null;
		if (id!=null) {
			_slotType=id.getSlotType();
		}
		final TypeReference idType = _slotType;
		boolean _matched = false;
		if (idType instanceof BasicTypeReference) {
			_matched=true;
			final String basicType = ((BasicTypeReference)idType).getBasicType();
			boolean _contains = Collections.unmodifiableList(CollectionLiterals.<String>newArrayList(
					"string", 
					"integer", 
					"uuid")).contains(basicType);
			boolean _not = (!_contains);
			if (_not) {
				final EReference slottedOwnSlots = ModelPackage.eINSTANCE.getSlotted_OwnSlots();
				this.error("The identification slot (first slot) must be typed as integer, string or uuid", toCheck, slottedOwnSlots, 0);
			}
		}
		if (!_matched) {
			final EReference slottedOwnSlots = ModelPackage.eINSTANCE.getSlotted_OwnSlots();
			this.error("The identification slot (first slot) must be typed as integer, string or uuid", toCheck, slottedOwnSlots, 0);
		}
	}

	/**
	 * Follows the supertype chain from this record and remembers each record visited; meeting one
	 * again means a cycle and marks this record's superType feature. A cycle further up is caught
	 * too: for A extends B, B extends C, C extends B, the walk visits A, B and C, then meets B
	 * again, so A is marked. A chain that ends at a record without a supertype passes.
	 */
	@Check(CheckType.FAST)
	public void checkPublicRecordNotCyclic(final PublicRecord toCheck) {
		final boolean _hasSuperType = toCheck.hasSuperType();
		boolean _not = (!_hasSuperType);
		if (_not) {
			return;
		}
		final LinkedHashSet<PublicRecord> parents = CollectionLiterals.<PublicRecord>newLinkedHashSet();
		PublicRecord subject = toCheck;
		while (subject.hasSuperType()) {
			{
				boolean _contains = parents.contains(subject);
				if (_contains) {
					final EReference recordSuperType = ModelPackage.eINSTANCE.getRecord_SuperType();
					this.error("Record hierarchy cannot be cyclic", toCheck, recordSuperType);
					return;
				}
				parents.add(subject);
				final PublicRecord _superType = subject.getSuperType();
				subject = _superType;
			}
		}
	}

	/**
	 * The supertype's EClass must be exactly PublicRecord. An Entity, or any other class derived
	 * from PublicRecord, fails with the same message.
	 */
	@Check(CheckType.FAST)
	public void checkSuperTypeNotEntity(final Record toCheck) {
		final boolean _hasSuperType = toCheck.hasSuperType();
		boolean _not = (!_hasSuperType);
		if (_not) {
			return;
		}
		final PublicRecord _superType = toCheck.getSuperType();
		final EClass _eClass = _superType.eClass();
		boolean _notEquals = (!Objects.equal(_eClass, ModelPackage.Literals.PUBLIC_RECORD));
		if (_notEquals) {
			final EReference recordSuperType = ModelPackage.eINSTANCE.getRecord_SuperType();
			this.error("Record cannot extend an entity", toCheck, recordSuperType);
			return;
		}
	}

	/**
	 * Applies to slots directly inside a non-implicit record that has a supertype. A slot whose
	 * name equals that of one of the record's inherited slots is an error on its name. Slots in
	 * implicit records, or in records without inherited slots, are not checked.
	 */
	@Check(CheckType.FAST)
	public void checkRecordNoConflicts(final Slot toCheck) {
		final EObject _eContainer = toCheck.eContainer();
		boolean _not = (!(_eContainer instanceof Record));
		if (_not) {
			return;
		}
		final EObject _eContainer_1 = toCheck.eContainer();
		final Record record = (Record) _eContainer_1;
		final boolean _isImplicit = record.isImplicit();
		if (_isImplicit) {
			return;
		}
		final boolean _hasSuperType = record.hasSuperType();
		boolean _not_1 = (!_hasSuperType);
		if (_not_1) {
			return;
		}
		final EList<Slot> _inheritedSlots = record.getInheritedSlots();
		boolean _isEmpty = _inheritedSlots.isEmpty();
		if (_isEmpty) {
			return;
		}
		final Functions.Function1<Slot, Boolean> _function = (Slot it) -> {
			String _name = it.getName();
			String _name_1 = toCheck.getName();
			return Boolean.valueOf(_name.equals(_name_1));
		};
		final boolean conflict = IterableExtensions.<Slot>exists(_inheritedSlots, _function);
		if (conflict) {
			final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
			this.error("Cannot redefine an inherited slot", toCheck, namedName);
		}
	}

	/**
	 * Cycles in entity references are looked for only when isSupportedVersion(URI) is false for
	 * this file, meaning the configured messaging or service-model version is below its minimum.
	 * The graph walk then starts from this entity with an empty path.
	 */
	@Check
	public void checkEntitiesNotCyclic(final Entity toCheck) {
		final Resource _eResource = toCheck.eResource();
		final org.eclipse.emf.common.util.URI _URI = _eResource.getURI();
		final boolean isSupportedVersion = this.isSupportedVersion(_URI);
		if (isSupportedVersion) {
			return;
		}
		final ArrayList<EObject> collected = CollectionLiterals.<EObject>newArrayList();
		this.checkEntityGraph(toCheck, collected);
	}

	/**
	 * Both configured versions must reach their minimum. Without the keys, the defaults 3.17.1 and
	 * 8.0.0 are used, and both pass: 17 beats 11 in the second component, and 8 beats 7 in the
	 * first.
	 */
	public boolean isSupportedVersion(final org.eclipse.emf.common.util.URI uri) {
		boolean result = false;
		final Map<String, String> fileProps = this.sdlProperties.resolveProperties(uri);
		final String messagingVersion = fileProps.getOrDefault("generator.java.messaging.version", "3.17.1");
		final String serviceModelVersion = fileProps.getOrDefault("generator.java.serviceModel.version", "8.0.0");
		boolean _and = false;
		boolean _isSupportedVersion = SDLValidator.isSupportedVersion(messagingVersion, CYCLIC_REFERENCE_MIN_MESSAGING_VERSION);
		if (!_isSupportedVersion) {
			_and = false;
		} else {
			boolean _isSupportedVersion_1 = SDLValidator.isSupportedVersion(serviceModelVersion, CYCLIC_REFERENCE_MIN_SERVICE_MODEL_VERSION);
			_and = _isSupportedVersion_1;
		}
		result = _and;
		return result;
	}

	/**
	 * A version ending in -SNAPSHOT is accepted without parsing. Otherwise components are compared
	 * left to right and the first difference decides, so 3.9.5 against 3.11.1 fails at 9 < 11.
	 * When all compared components are equal the result is true; components beyond the shorter
	 * version are not compared, so 3.11 passes against 3.11.1.
	 */
	public static boolean isSupportedVersion(final String version, final String minVersion) {
		boolean result = false;
		boolean _endsWith = version.endsWith("-SNAPSHOT");
		if (_endsWith) {
			return true;
		}
		final int[] intVersion = SDLValidator.parseVersion(version);
		final int[] intMinVersion = SDLValidator.parseVersion(minVersion);
		for (int i = 0; ((i < intVersion.length) && (i < intMinVersion.length)); i++) {
			{
				int _get = intVersion[i];
				int _get_1 = intMinVersion[i];
				boolean _greaterThan = (_get > _get_1);
				if (_greaterThan) {
					return true;
				}
				int _get_2 = intVersion[i];
				int _get_3 = intMinVersion[i];
				boolean _lessThan = (_get_2 < _get_3);
				if (_lessThan) {
					return false;
				}
			}
		}
		result = true;
		return result;
	}

	/**
	 * Splits on dots and parses each part with Integer.parseInt, so 7.12.0 gives [7, 12, 0]. A
	 * part that is not a plain integer, such as '0-RC1', throws NumberFormatException to the
	 * caller.
	 */
	public static int[] parseVersion(final String version) {
		int[] result = null;
		final String[] versionParts = version.split("\\.");
		final int[] intVersion = new int[((Object[]) Conversions.unwrapArray(
				((Iterable<?>)Conversions.doWrapArray(versionParts)), Object.class)).length];
		for (int i = 0; (i < intVersion.length); i++) {
			{
				final String part = versionParts[i];
				final int intP = Integer.parseInt(part);
				intVersion[i] = intP;
			}
		}
		result = intVersion;
		return result;
	}

	/**
	 * Walks entity references depth-first, with collected holding the path from the starting
	 * entity to this one. Meeting an entity already on the path appends it, reports the path on
	 * that entity and returns false, which stops the whole walk at the first cycle. Otherwise it
	 * follows each slot whose type refers to an Entity and returns true when no branch found a
	 * cycle.
	 */
	private boolean checkEntityGraph(final Entity toCheck, final ArrayList<EObject> collected) {
		boolean _contains = collected.contains(toCheck);
		if (_contains) {
			collected.add(toCheck);
			final Functions.Function1<EObject, String> _function = (EObject it) -> {
				return ((Entity)it).getName();
			};
			final List<String> entityNames = ListExtensions.<EObject, String>map(collected, _function);
			final String path = StringUtils.join(entityNames, " > ");
			StringConcatenation _builder = new StringConcatenation();
			_builder.append(SDLValidator.CYCLIC_REFERENCE_ERROR_MESSAGE);
			_builder.append(path);
			EAttribute _named_Name = ModelPackage.eINSTANCE.getNamed_Name();
			this.error(_builder.toString(), toCheck, _named_Name);
			return false;
		} else {
			collected.add(toCheck);
			final EList<EObject> _eContents = toCheck.eContents();
			// Only direct Slot children typed by a NamedUserTypeReference to an Entity are
			// followed; slots typed by records are not descended into.
			for (final EObject element : _eContents) {
				if ((element instanceof Slot)) {
					final Slot slot = ((Slot) element);
					final TypeReference _slotType = slot.getSlotType();
					if ((_slotType instanceof NamedUserTypeReference)) {
						final TypeReference _slotType_1 = slot.getSlotType();
						final NamedUserTypeReference slotType = ((NamedUserTypeReference) _slotType_1);
						final NamedUserType _referredType = slotType.getReferredType();
						if ((_referredType instanceof Entity)) {
							final NamedUserType _referredType_1 = slotType.getReferredType();
							final Entity referredEntity = ((Entity) _referredType_1);
							// Each branch gets its own copy of the path, so sibling branches do
							// not see each other's entities: A referring to B and C, both
							// referring to D, is not a cycle. For A to B to C to B, the walk
							// carries A, B and C, meets B and marks B with 'A > B > C > B'.
							final Object _clone = collected.clone();
							final ArrayList<EObject> secureCollection = ((ArrayList<EObject>) _clone);
							final boolean entityGraphOk = this.checkEntityGraph(referredEntity, secureCollection);
							boolean _not = (!entityGraphOk);
							if (_not) {
								return false;
							}
						}
					}
				}
			}
			return true;
		}
	}

	/**
	 * Checks the constraint attributes of a slot. For a basic type, a multivalued slot may not
	 * carry minValue, maxValue or maxLength; maxLength is only for string and may not be zero;
	 * minValue and maxValue are only for integer, double and money. For any other type, minValue
	 * or maxValue alone is an error.
	 */
	@Check
	public void checkSlotsConstraints(final Slot toCheck) {
		final TypeReference _slotType = toCheck.getSlotType();
		if ((_slotType instanceof BasicTypeReference)) {
			final TypeReference _slotType_1 = toCheck.getSlotType();
			final BasicTypeReference slotType = ((BasicTypeReference) _slotType_1);
			boolean _and = false;
			boolean _hasConstraints = this.hasConstraints(toCheck);
			if (!_hasConstraints) {
				_and = false;
			} else {
				boolean _isMultivalued = toCheck.isMultivalued();
				_and = _isMultivalued;
			}
			if (_and) {
				final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
				this.error("Multivalued fields do not support \'maxLength\', \'minValue\' and \'maxValue\'", toCheck, namedName);
			}
			// maxLength is checked on its own. A non-string type with maxLength marks index 0 of
			// the name, while a string with maxLength 0 is an error.
			final Integer maxLength = slotType.getMaxLength();
			boolean _notEquals = (maxLength != null);
			if (_notEquals) {
				final String _basicType = slotType.getBasicType();
				final boolean _equals = "string".equals(_basicType);
				if (_equals) {
					final Integer _maxLength = slotType.getMaxLength();
					final boolean _equals_1 = ((_maxLength).intValue() == 0);
					if (_equals_1) {
						final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
						this.error("\'maxLenght\' must be greater than zero", toCheck, namedName);
					}
				} else {
					final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
					this.error(
							"Only type \'string\' supports \'maxLength\'", toCheck,
							namedName, 0);
				}
			}
			boolean _or = false;
			boolean _notEquals_1 = (toCheck.getMinValue() != null);
			if (_notEquals_1) {
				_or = true;
			} else {
				boolean _notEquals_2 = (toCheck.getMaxValue() != null);
				_or = _notEquals_2;
			}
			if (_or) {
				final String _basicType_1 = slotType.getBasicType();
				boolean _contains = Collections.unmodifiableList(CollectionLiterals.<String>newArrayList(
						"integer", 
						"double", 
						"money")).contains(_basicType_1);
				boolean _not = (!_contains);
				if (_not) {
					final EAttribute namedName_1 = ModelPackage.eINSTANCE.getNamed_Name();
					this.error("Only numeric types support \'minValue\' and \'maxValue\'", toCheck, namedName_1);
				}
				// For integer, both bounds must parse as long, and the first bad one ends the
				// check, so no comparison runs on text that does not parse.
				final String _basicType_2 = slotType.getBasicType();
				final boolean _equals_2 = _basicType_2.equals("integer");
				if (_equals_2) {
					boolean _and_1 = false;
					boolean _notEquals_3 = (toCheck.getMinValue() != null);
					if (!_notEquals_3) {
						_and_1 = false;
					} else {
						final boolean _isLong = this.isLong(toCheck.getMinValue());
						final boolean _not_1 = (!_isLong);
						_and_1 = _not_1;
					}
					if (_and_1) {
						final EAttribute namedName_2 = ModelPackage.eINSTANCE.getNamed_Name();
						this.error("Invalid value for \'minValue\'", toCheck, namedName_2);
						return;
					}
					boolean _and_2 = false;
					boolean _notEquals_4 = (toCheck.getMaxValue() != null);
					if (!_notEquals_4) {
						_and_2 = false;
					} else {
						final boolean _isLong_1 = this.isLong(toCheck.getMaxValue());
						final boolean _not_2 = (!_isLong_1);
						_and_2 = _not_2;
					}
					if (_and_2) {
						final EAttribute namedName_3 = ModelPackage.eINSTANCE.getNamed_Name();
						this.error("Invalid value for \'maxValue\'", toCheck, namedName_3);
						return;
					}
				}
				// When both bounds are present they are compared as numbers: integer bounds are
				// parsed as long and widened to double, and bounds of other types are parsed as
				// double. For example, minValue 10 with maxValue 5 is an error, while 5 with 10
				// passes.
				boolean _and_3 = false;
				boolean _notEquals_5 = (toCheck.getMinValue() != null);
				if (!_notEquals_5) {
					_and_3 = false;
				} else {
					boolean _notEquals_6 = (toCheck.getMaxValue() != null);
					_and_3 = _notEquals_6;
				}
				if (_and_3) {
					double min = 0;
					final String _basicType_3 = slotType.getBasicType();
					final boolean _equals_3 = _basicType_3.equals("integer");
					if (_equals_3) {
						min = Long.parseLong(toCheck.getMinValue());
					} else {
						min = Double.parseDouble(toCheck.getMinValue());
					}
					double max = 0;
					final String _basicType_4 = slotType.getBasicType();
					final boolean _equals_4 = _basicType_4.equals("integer");
					if (_equals_4) {
						max = Long.parseLong(toCheck.getMaxValue());
					} else {
						max = Double.parseDouble(toCheck.getMaxValue());
					}
					final boolean _greaterThan = (min > max);
					if (_greaterThan) {
						final EAttribute namedName_4 = ModelPackage.eINSTANCE.getNamed_Name();
						this.error("\'minValue\' cannot be greater than \'maxValue\'", toCheck, namedName_4);
					}
				}
			}
		} else {
			boolean _or_1 = false;
			boolean _notEquals_7 = (toCheck.getMinValue() != null);
			if (_notEquals_7) {
				_or_1 = true;
			} else {
				boolean _notEquals_8 = (toCheck.getMaxValue() != null);
				_or_1 = _notEquals_8;
			}
			if (_or_1) {
				final EAttribute namedName_5 = ModelPackage.eINSTANCE.getNamed_Name();
				this.error("Only numeric types support \'minValue\' and \'maxValue\'", toCheck, namedName_5);
			}
		}
	}

	/**
	 * Validates a slot's default value. A required or multivalued slot may not have one. For basic
	 * types the default must fit the type and its bounds: a string within maxLength, an integer,
	 * double or money within minValue and maxValue, and a boolean exactly true or false. Other
	 * basic types and non-basic types do not take a default.
	 */
	@Check
	public void checkSlotsDefaultValue(final Slot toCheck) {
		final String defaultValue = toCheck.getDefaultValue();
		boolean _tripleEquals = (defaultValue == null);
		if (_tripleEquals) {
			return;
		}
		// These two errors do not stop the method, so a required multivalued slot with a default
		// gets both, plus any type-specific error.
		final boolean _required = toCheck.required();
		if (_required) {
			final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
			this.error("Required fields cannot have a default value", toCheck, namedName);
		}
		final boolean _isMultivalued = toCheck.isMultivalued();
		if (_isMultivalued) {
			final EAttribute namedName_1 = ModelPackage.eINSTANCE.getNamed_Name();
			this.error("Multivalued fields do not support default value", toCheck, namedName_1);
		}
		final TypeReference _slotType = toCheck.getSlotType();
		if ((_slotType instanceof BasicTypeReference)) {
			final TypeReference _slotType_1 = toCheck.getSlotType();
			final BasicTypeReference slotType = ((BasicTypeReference) _slotType_1);
			final String basicType = slotType.getBasicType();
			switch (basicType) {
				case "string":
					Integer _maxLength = slotType.getMaxLength();
					boolean _tripleNotEquals = (_maxLength != null);
					if (_tripleNotEquals) {
						// The stored default's length minus two is compared with maxLength, so
						// with maxLength 5 a stored default of 7 characters passes and one of 8
						// fails.
						int _length = toCheck.getDefaultValue().length();
						final int length = (_length - 2);
						int _intValue = (slotType.getMaxLength()).intValue();
						boolean _greaterThan = (length > _intValue);
						if (_greaterThan) {
							int _intValue_1 = (slotType.getMaxLength()).intValue();
							final String errorMsg = ("Invalid value for \'default\'. Max length is " + Integer.valueOf(_intValue_1));
							final EAttribute namedName_2 = ModelPackage.eINSTANCE.getNamed_Name();
							this.error(errorMsg, toCheck, namedName_2);
							return;
						}
					}
					break;
				// A default that does not parse as long stops here. Bounds that do not parse as
				// long are left out of the comparison, since checkSlotsConstraints reports them.
				// With minValue 10 and default 5, the message is 'Min value is 10'.
				case "integer": {
					boolean _isLong = this.isLong(toCheck.getDefaultValue());
					boolean _not = (!_isLong);
					if (_not) {
						final EAttribute namedName_3 = ModelPackage.eINSTANCE.getNamed_Name();
						this.error("Invalid value for \'default\'", toCheck, namedName_3);
						return;
					}
					boolean _and = false;
					boolean _and_1 = false;
					boolean _notEquals = (toCheck.getMinValue() != null);
					if (!_notEquals) {
						_and_1 = false;
					} else {
						final boolean _isLong_1 = this.isLong(toCheck.getMinValue());
						_and_1 = _isLong_1;
					}
					if (!_and_1) {
						_and = false;
					} else {
						final long _parseLong = Long.parseLong(toCheck.getMinValue());
						final long _parseLong_1 = Long.parseLong(toCheck.getDefaultValue());
						final boolean _greaterThan_1 = (_parseLong > _parseLong_1);
						_and = _greaterThan_1;
					}
					if (_and) {
						String _minValue = toCheck.getMinValue();
						final String errorMsg_1 = ("Invalid value for \'default\'. Min value is " + _minValue);
						final EAttribute namedName_4 = ModelPackage.eINSTANCE.getNamed_Name();
						this.error(errorMsg_1, toCheck, namedName_4);
					}
					boolean _and_2 = false;
					boolean _and_3 = false;
					boolean _notEquals_1 = (toCheck.getMaxValue() != null);
					if (!_notEquals_1) {
						_and_3 = false;
					} else {
						final boolean _isLong_2 = this.isLong(toCheck.getMaxValue());
						_and_3 = _isLong_2;
					}
					if (!_and_3) {
						_and_2 = false;
					} else {
						final long _parseLong_2 = Long.parseLong(toCheck.getMaxValue());
						final long _parseLong_3 = Long.parseLong(toCheck.getDefaultValue());
						final boolean _lessThan = (_parseLong_2 < _parseLong_3);
						_and_2 = _lessThan;
					}
					if (_and_2) {
						String _maxValue = toCheck.getMaxValue();
						final String errorMsg_2 = ("Invalid value for \'default\'. Max value is " + _maxValue);
						final EAttribute namedName_5 = ModelPackage.eINSTANCE.getNamed_Name();
						this.error(errorMsg_2, toCheck, namedName_5);
					}
					break;
				}
				// money shares the double branch, so its default and bounds go through
				// Double.parseDouble. A default that is not a double skips the bound comparisons.
				case "money":
					
				case "double": {
					boolean _isDouble = this.isDouble(toCheck.getDefaultValue());
					boolean _not_1 = (!_isDouble);
					if (_not_1) {
						final EAttribute namedName_6 = ModelPackage.eINSTANCE.getNamed_Name();
						this.error("Invalid value for \'default\'", toCheck, namedName_6);
					} else {
						boolean _and_4 = false;
						boolean _and_5 = false;
						boolean _notEquals_2 = (toCheck.getMinValue() != null);
						if (!_notEquals_2) {
							_and_5 = false;
						} else {
							final boolean _isDouble_1 = this.isDouble(toCheck.getMinValue());
							_and_5 = _isDouble_1;
						}
						if (!_and_5) {
							_and_4 = false;
						} else {
							final double _parseDouble = Double.parseDouble(toCheck.getMinValue());
							final double _parseDouble_1 = Double.parseDouble(toCheck.getDefaultValue());
							final boolean _greaterThan_2 = (_parseDouble > _parseDouble_1);
							_and_4 = _greaterThan_2;
						}
						if (_and_4) {
							String _minValue_1 = toCheck.getMinValue();
							final String errorMsg_3 = ("Invalid value for \'default\'. Min value is " + _minValue_1);
							final EAttribute namedName_7 = ModelPackage.eINSTANCE.getNamed_Name();
							this.error(errorMsg_3, toCheck, namedName_7);
						}
						boolean _and_6 = false;
						boolean _and_7 = false;
						boolean _notEquals_3 = (toCheck.getMaxValue() != null);
						if (!_notEquals_3) {
							_and_7 = false;
						} else {
							final boolean _isDouble_2 = this.isDouble(toCheck.getMaxValue());
							_and_7 = _isDouble_2;
						}
						if (!_and_7) {
							_and_6 = false;
						} else {
							final double _parseDouble_2 = Double.parseDouble(toCheck.getMaxValue());
							final double _parseDouble_3 = Double.parseDouble(toCheck.getDefaultValue());
							final boolean _lessThan_1 = (_parseDouble_2 < _parseDouble_3);
							_and_6 = _lessThan_1;
						}
						if (_and_6) {
							String _maxValue_1 = toCheck.getMaxValue();
							final String errorMsg_4 = ("Invalid value for \'default\'. Max value is " + _maxValue_1);
							final EAttribute namedName_8 = ModelPackage.eINSTANCE.getNamed_Name();
							this.error(errorMsg_4, toCheck, namedName_8);
						}
					}
					break;
				}
				// Only the exact lower-case words pass, so 'TRUE' or 'yes' is an error.
				case "boolean": {
					final String _defaultValue = toCheck.getDefaultValue();
					boolean _isBoolean = this.isBoolean(_defaultValue);
					boolean _not_2 = (!_isBoolean);
					if (_not_2) {
						final EAttribute namedName_9 = ModelPackage.eINSTANCE.getNamed_Name();
						this.error("Invalid value for \'default\'", toCheck, namedName_9);
					}
					return;
				}
				// Any other basic type, such as date or uuid, cannot take a default.
				default:
					final EAttribute namedName_10 = ModelPackage.eINSTANCE.getNamed_Name();
					this.error("Only string, integer, double, money and boolean types support \'default\'", toCheck, namedName_10);
					break;
			}
		} else {
			final EAttribute namedName_10 = ModelPackage.eINSTANCE.getNamed_Name();
			this.error("Only string, integer, double, money and boolean types support \'default\'", toCheck, namedName_10);
		}
	}

	/**
	 * True when the slot has a minValue or a maxValue, or a maxLength on a basic type; used only
	 * for the multivalued rule in checkSlotsConstraints.
	 */
	private boolean hasConstraints(final Slot slot) {
		boolean _or = false;
		boolean _or_1 = false;
		final String _minValue = slot.getMinValue();
		boolean _tripleNotEquals = (_minValue != null);
		if (_tripleNotEquals) {
			_or_1 = true;
		} else {
			final String _maxValue = slot.getMaxValue();
			boolean _tripleNotEquals_1 = (_maxValue != null);
			_or_1 = _tripleNotEquals_1;
		}
		if (_or_1) {
			_or = true;
		} else {
			final Integer _maxLength = this.getMaxLength(slot);
			boolean _tripleNotEquals_2 = (_maxLength != null);
			_or = _tripleNotEquals_2;
		}
		return _or;
	}

	/**
	 * Null for slots whose type is not a basic type reference, or whose basic type sets no
	 * maxLength.
	 */
	private Integer getMaxLength(final Slot slot) {
		Integer result = null;
		final TypeReference _slotType = slot.getSlotType();
		if ((_slotType instanceof BasicTypeReference)) {
			Integer _xblockexpression = null;
			{
				final TypeReference _slotType_1 = slot.getSlotType();
				final BasicTypeReference temp = ((BasicTypeReference) _slotType_1);
				_xblockexpression = result = temp.getMaxLength();
			}
			result = _xblockexpression;
		}
		return result;
	}

	/**
	 * A uuid basic type is allowed on any slot directly inside an Entity, not only on the
	 * identifier slot, and on slots that isImplicit finds implicit through their ancestors.
	 * Otherwise the error marks index 0 of the basicType attribute of the slot's type reference
	 * rather than the slot's name.
	 */
	@Check
	public void checkSlotIsUUIDOnlyForEntityId(final Slot toCheck) {
		final TypeReference _slotType = toCheck.getSlotType();
		if ((_slotType instanceof BasicTypeReference)) {
			final TypeReference _slotType_1 = toCheck.getSlotType();
			final BasicTypeReference idType = ((BasicTypeReference) _slotType_1);
			final String _basicType = idType.getBasicType();
			final boolean _equals = Objects.equal(_basicType, "uuid");
			if (_equals) {
				Entity entity = null;
				final EObject _eContainer = toCheck.eContainer();
				if ((_eContainer instanceof Entity)) {
					final EObject _eContainer_1 = toCheck.eContainer();
					entity = ((Entity) _eContainer_1);
				}
				boolean _or = false;
				if ((entity != null)) {
					_or = true;
				} else {
					final boolean _isImplicit = SDLValidator.isImplicit(toCheck);
					_or = _isImplicit;
				}
				final boolean isValid = _or;
				if ((!isValid)) {
					final TypeReference _slotType_2 = toCheck.getSlotType();
					final EAttribute basicTypeAttribute = ModelPackage.eINSTANCE.getBasicTypeReference_BasicType();
					this.error("The type uuid is supported only for entities.", _slotType_2, basicTypeAttribute, 0);
				}
			}
		}
	}

	/**
	 * Only basic-typed slots marked i18n are checked. Outside an Entity the slot gets one error
	 * and the check ends. Inside an Entity it must be a string, must not be multivalued and must
	 * not be the entity's id slot, and each failed rule adds its own error.
	 */
	@Check
	public void checkSlotsInternationalization(final Slot toCheck) {
		final TypeReference _slotType = toCheck.getSlotType();
		boolean _not = (!(_slotType instanceof BasicTypeReference));
		if (_not) {
			return;
		}
		final boolean _isInternationalizable = toCheck.isInternationalizable();
		boolean _not_1 = (!_isInternationalizable);
		if (_not_1) {
			return;
		}
		final EObject _eContainer = toCheck.eContainer();
		boolean _not_2 = (!(_eContainer instanceof Entity));
		if (_not_2) {
			final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
			this.error("Record fields cannot be marked as \'i18n\'", toCheck, namedName);
			return;
		}
		final TypeReference _slotType_1 = toCheck.getSlotType();
		final BasicTypeReference type = ((BasicTypeReference) _slotType_1);
		final String _basicType = type.getBasicType();
		final boolean _equals = _basicType.equals("string");
		boolean _not_3 = (!_equals);
		if (_not_3) {
			final EAttribute namedName_1 = ModelPackage.eINSTANCE.getNamed_Name();
			this.error("Only type \'string\' can be marked as \'i18n\'", toCheck, namedName_1, 0);
		}
		final boolean _isMultivalued = toCheck.isMultivalued();
		if (_isMultivalued) {
			final EAttribute namedName_2 = ModelPackage.eINSTANCE.getNamed_Name();
			this.error("Multivalued fields cannot be marked as \'i18n\'", toCheck, namedName_2);
		}
		final EObject _eContainer_1 = toCheck.eContainer();
		final Entity entity = ((Entity) _eContainer_1);
		final Slot idSlot = entity.entityId();
		final boolean _equals_1 = Objects.equal(toCheck, idSlot);
		if (_equals_1) {
			final EAttribute namedName_3 = ModelPackage.eINSTANCE.getNamed_Name();
			this.error("Entity id cannot be marked as \'i18n\'", toCheck, namedName_3);
		}
	}

	/**
	 * Only secret slots are checked, and the single rule is that the type is a basic type
	 * reference. Every basic type passes here, whatever the message lists.
	 */
	@Check
	public void checkSlotsSecret(final Slot toCheck) {
		final boolean _isSecret = toCheck.isSecret();
		boolean _not = (!_isSecret);
		if (_not) {
			return;
		}
		final TypeReference _slotType = toCheck.getSlotType();
		boolean _not_1 = (!(_slotType instanceof BasicTypeReference));
		if (_not_1) {
			final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
			this.error(
					"Only string, integer, double, money, boolean, binary, date, dateTime, time, uuid types support \'secret\'", toCheck,
					namedName);
		}
	}

	/**
	 * Long.parseLong accepts an optional sign and decimal digits within the long range, so '-42'
	 * passes while '4.0' and '9223372036854775808' fail. A null value also throws
	 * NumberFormatException and gives false; any other throwable is rethrown.
	 */
	private boolean isLong(final String value) {
		boolean result = false;
		try {
			boolean _xblockexpression = false;
			{
				Long.parseLong(value);
				_xblockexpression = true;
			}
			result = _xblockexpression;
		} catch (final Throwable _t) {
			if (_t instanceof NumberFormatException) {
				final NumberFormatException e = (NumberFormatException) _t;
				result = false;
			} else {
				throw Exceptions.sneakyThrow(_t);
			}
		}
		return result;
	}

	/**
	 * Double.parseDouble also accepts forms such as '1e3', '0x1p3', 'NaN', 'Infinity', a trailing
	 * 'd' or 'f' and surrounding whitespace, so all of these count as valid. A null value throws
	 * NullPointerException, which is rethrown rather than turned into false; the callers here
	 * check for null first.
	 */
	private boolean isDouble(final String value) {
		boolean result = false;
		try {
			boolean _xblockexpression = false;
			{
				Double.parseDouble(value);
				_xblockexpression = true;
			}
			result = _xblockexpression;
		} catch (final Throwable _t) {
			if (_t instanceof NumberFormatException) {
				final NumberFormatException e = (NumberFormatException) _t;
				result = false;
			} else {
				throw Exceptions.sneakyThrow(_t);
			}
		}
		return result;
	}

	/**
	 * Case-sensitive: only 'true' and 'false' pass, and null gives false.
	 */
	private boolean isBoolean(final String value) {
		boolean _or = false;
		boolean _equals = "true".equals(value);
		if (_equals) {
			_or = true;
		} else {
			boolean _equals_1 = "false".equals(value);
			_or = _equals_1;
		}
		return _or;
	}

	/**
	 * An enumeration with no values is an error on its values feature.
	 */
	@Check
	public void checkEnumeration(final Enumeration toCheck) {
		final EList<EnumerationValue> _values = toCheck.getValues();
		boolean _isEmpty = _values.isEmpty();
		if (_isEmpty) {
			final EReference enumerationValues = ModelPackage.eINSTANCE.getEnumeration_Values();
			this.error("Must declare at least one value", toCheck, enumerationValues);
		}
	}

	/**
	 * Units and services follow the all-lower-case rule, NamedUserTypes, endpoints and slots the
	 * lower-camel rule, and enumeration values the upper-camel rule. All of these report only
	 * warnings.
	 */
	@Check
	public void checkNameConformance(final Unit toCheck) {
		this.validateAllLowerCase(toCheck);
	}

	/**
	 * A non-null name must start with a lower-case letter or an underscore and continue with
	 * lower-case letters, digits or underscores, so 'billing_v2' passes and 'BillingService'
	 * fails. The warning names the object's EClass and the pattern. A null name is not checked.
	 */
	private void validateAllLowerCase(final Named toCheck) {
		boolean _and = false;
		final String _name = toCheck.getName();
		if (_name == null) {
			_and = false;
		} else {
			final String _name_1 = toCheck.getName();
			final boolean _matches = _name_1.matches("[a-z_][a-z0-9_]*");
			final boolean _not = (!_matches);
			_and = _not;
		}
		if (_and) {
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("Name does not follow convention for ");
			final EClass _eClass = toCheck.eClass();
			String _name_2 = _eClass.getName();
			_builder.append(_name_2);
			_builder.append(" ([a-z_][a-z0-9_]*)");
			final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
			this.warning(_builder.toString(), toCheck, namedName);
		}
	}

	@Check
	public void checkNameConformance(final Service toCheck) {
		this.validateAllLowerCase(toCheck);
	}

	@Check
	public void checkNameConformance(final NamedUserType toCheck) {
		this.validateLowerCamelCase(toCheck);
	}

	@Check
	public void checkNameConformance(final Endpoint toCheck) {
		this.validateLowerCamelCase(toCheck);
	}

	@Check
	public void checkNameConformance(final Slot toCheck) {
		this.validateLowerCamelCase(toCheck);
	}

	@Check
	public void checkNameConformance(final EnumerationValue toCheck) {
		this.validateUpperCamelCase(toCheck);
	}

	/**
	 * Same as validateAllLowerCase, except that upper-case letters are allowed after the first
	 * character: 'orderItem' passes and 'OrderItem' fails.
	 */
	private void validateLowerCamelCase(final Named toCheck) {
		boolean _and = false;
		final String _name = toCheck.getName();
		if (_name == null) {
			_and = false;
		} else {
			final String _name_1 = toCheck.getName();
			final boolean _matches = _name_1.matches("[a-z_][a-zA-Z0-9_]*");
			final boolean _not = (!_matches);
			_and = _not;
		}
		if (_and) {
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("Name does not follow convention for ");
			final EClass _eClass = toCheck.eClass();
			String _name_2 = _eClass.getName();
			_builder.append(_name_2);
			_builder.append(" ([a-z_][a-zA-Z0-9_]*)");
			final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
			this.warning(_builder.toString(), toCheck, namedName);
		}
	}

	/**
	 * The first character must be an upper-case letter or an underscore: 'Active' and '_OTHER'
	 * pass, while 'active' fails.
	 */
	private void validateUpperCamelCase(final Named toCheck) {
		boolean _and = false;
		final String _name = toCheck.getName();
		if (_name == null) {
			_and = false;
		} else {
			final String _name_1 = toCheck.getName();
			final boolean _matches = _name_1.matches("[A-Z_][a-zA-Z0-9_]*");
			final boolean _not = (!_matches);
			_and = _not;
		}
		if (_and) {
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("Name does not follow convention for ");
			final EClass _eClass = toCheck.eClass();
			String _name_2 = _eClass.getName();
			_builder.append(_name_2);
			_builder.append(" ([A-Z_][a-zA-Z0-9_]*)");
			final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
			this.warning(_builder.toString(), toCheck, namedName);
		}
	}

	/**
	 * Compares the file's parent folder with the project root found from its URI, both taken from
	 * SDLUtils. When they differ, the service gets a warning on its name saying the file will be
	 * ignored.
	 */
	@Check
	public void checkParentFolder(final Service toCheck) {
		final Resource _eResource = toCheck.eResource();
		final org.eclipse.emf.common.util.URI uri = _eResource.getURI();
		final File projectRootLocation = SDLUtils.findProjectRoot(uri);
		final File parentFolderLocation = SDLUtils.getParentFolder(uri);
		final boolean _equals = parentFolderLocation.equals(projectRootLocation);
		boolean _not = (!_equals);
		if (_not) {
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("SDL files must be at the root of the Eclipse project. This file will be ignored.");
			final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
			this.warning(_builder.toString(), toCheck, namedName);
		}
	}

	/**
	 * Asks for documentation on every named element except implicit ones and auditing slots.
	 * Documentation that is null or empty is reported with the severity from
	 * UNDOCUMENTED_ELEMENT_PROBLEM_PROPERTY.
	 */
	@Check
	public void checkDocumentation(final Element toCheck) {
		boolean _or = false;
		boolean _or_1 = false;
		final boolean _isImplicit = SDLValidator.isImplicit(toCheck);
		if (_isImplicit) {
			_or_1 = true;
		} else {
			final String _name = toCheck.getName();
			boolean _tripleEquals = (_name == null);
			_or_1 = _tripleEquals;
		}
		if (_or_1) {
			_or = true;
		} else {
			final boolean _isAuditingSlot = SDLValidator.isAuditingSlot(toCheck);
			_or = _isAuditingSlot;
		}
		if (_or) {
			return;
		}
		final String _documentation = toCheck.getDocumentation();
		boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_documentation);
		if (_isNullOrEmpty) {
			final Resource _eResource = toCheck.eResource();
			final org.eclipse.emf.common.util.URI _URI = _eResource.getURI();
			final String severity = this.resolveProperty(_URI,
					SDLValidator.UNDOCUMENTED_ELEMENT_PROBLEM_PROPERTY, "warning");
			// The severity is matched against 'error' without regard to case, so 'Error' or
			// 'ERROR' gives an error. Any other text, including a misspelling, gives a warning.
			final String lowercaseSeverity = severity.toLowerCase();
			boolean _equals = Objects.equal(lowercaseSeverity, "error");
			if (_equals) {
				final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
				this.error("Missing documentation for element", toCheck, namedName);
			} else {
				final EAttribute namedName_1 = ModelPackage.eINSTANCE.getNamed_Name();
				this.warning("Missing documentation for element", toCheck, namedName_1);
			}
		}
	}

	/**
	 * A record is implicit when its own flag is set or when isIndirectlyImplicit finds an implicit
	 * ancestor.
	 */
	private static boolean isImplicitRecord(final PublicRecord publicRecord) {
		boolean _or = false;
		boolean _isImplicit = publicRecord.isImplicit();
		if (_isImplicit) {
			_or = true;
		} else {
			final boolean _isIndirectlyImplicit = SDLValidator.isIndirectlyImplicit(publicRecord);
			_or = _isIndirectlyImplicit;
		}
		return _or;
	}

	private static boolean isImplicitServiceElement(final ServiceElement serviceElement) {
		boolean _or = false;
		boolean _isImplicit = serviceElement.isImplicit();
		if (_isImplicit) {
			_or = true;
		} else {
			final boolean _isIndirectlyImplicit = SDLValidator.isIndirectlyImplicit(serviceElement);
			_or = _isIndirectlyImplicit;
		}
		return _or;
	}

	/**
	 * Objects other than records and service elements are judged only by their ancestors.
	 */
	private static boolean isImplicitObject(final EObject object) {
		return SDLValidator.isIndirectlyImplicit(object);
	}

	/**
	 * Returns isImplicit of the container, which recurses up the containment tree until it reaches
	 * a flagged record or service element, or an object with no container. For example, a slot
	 * inside an implicit record is implicit, and so is a slot whose record sits inside an implicit
	 * service element.
	 */
	private static boolean isIndirectlyImplicit(final EObject element) {
		boolean _and = false;
		final EObject _eContainer = element.eContainer();
		boolean _tripleNotEquals = (_eContainer != null);
		if (!_tripleNotEquals) {
			_and = false;
		} else {
			final EObject _eContainer_1 = element.eContainer();
			final boolean _isImplicit = SDLValidator.isImplicit(_eContainer_1);
			_and = _isImplicit;
		}
		return _and;
	}

	/**
	 * Resolves the whole property map for the resource on every call, then returns the value of
	 * the named key, or the default when the key is absent.
	 */
	private String resolveProperty(final org.eclipse.emf.common.util.URI resourceURI, final String propertyName,
			final String defaultValue) {
		String result = null;
		final Map<String, String> fileProperties = this.sdlProperties.resolveProperties(resourceURI);
		String _orDefault = fileProperties.getOrDefault(propertyName, defaultValue);
		result = _orDefault;
		return result;
	}

	/**
	 * Validates the pom named by generator.java.parent.pom.custom; an absent key ends the check at
	 * once. The directory is resolved under the java.safe output directory, and the file is read
	 * as UTF-8 and parsed. The client, server and impl modules must all be listed, with client
	 * before server and server before impl.
	 */
	@Check
	public String checkCustomParentPom(final Unit toCheck) {
		try {
			Resource _eResource = toCheck.eResource();
			URI _URI = _eResource.getURI();
			File _locateSDLPropertiesFile = this.sdlProperties.locateSDLPropertiesFile(_URI);
			java.net.URI _URI_1 = _locateSDLPropertiesFile.toURI();
			final Map<String, OutputConfiguration> outputConfigurations = OutputUtils
					.getOutputConfigurations(_URI_1, true);
			Resource _eResource_1 = toCheck.eResource();
			URI _URI_2 = _eResource_1.getURI();
			String _resolveProperty = this.resolveProperty(_URI_2, "generator.java.parent.pom.custom", "");
			String _xifexpression = null;
			// Both 'parent/pom.xml' and 'parent' give pomRelativeDir 'parent', and the file looked
			// up is <java.safe output directory>/parent/pom.xml.
			boolean _endsWith = _resolveProperty.endsWith("/pom.xml");
			if (_endsWith) {
				_xifexpression = _resolveProperty.substring(0, _resolveProperty.length() - "/pom.xml".length());
			} else {
				_xifexpression = _resolveProperty;
			}
			final String pomRelativeDir = _xifexpression;
			boolean _isEmpty = pomRelativeDir.isEmpty();
			if (_isEmpty) {
				return "";
			}
			final OutputConfiguration javaSafeOutput = outputConfigurations.get("java.safe");
			// Backslashes in both the output directory and the relative directory become forward
			// slashes before the path is joined.
			final String outputDir = javaSafeOutput.getOutputDirectory().replaceAll("\\\\", "/");
			final String pomDir = ((outputDir + "/") + pomRelativeDir.replaceAll("\\\\", "/"));
			final File pomFile = new File((pomDir + "/pom.xml"));
			boolean _exists = pomFile.exists();
			boolean _not = (!_exists);
			if (_not) {
				final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
				String _plus = ("Custom parent pom file (" + pomRelativeDir);
				String _plus_1 = (_plus + "/pom.xml) not found at ");
				String _plus_2 = (_plus_1 + outputDir);
				String _plus_3 = (_plus_2 + ". See key \"");
				String _plus_4 = (_plus_3 + "generator.java.parent.pom.custom");
				String _plus_5 = (_plus_4 + "\" in sdl,properties file.");
				this.error(_plus_5, toCheck, namedName);
				return "";
			}
			Path _path = pomFile.toPath();
			byte[] _readAllBytes = Files.readAllBytes(_path);
			Charset _forName = Charset.forName("UTF-8");
			final String pomContent = new String(_readAllBytes, _forName);
			boolean _tripleEquals = (pomContent == null);
			if (_tripleEquals) {
				final EAttribute namedName_1 = ModelPackage.eINSTANCE.getNamed_Name();
				String _plus_6 = ("Cannot load custom parent pom file (" + pomRelativeDir);
				String _plus_7 = (_plus_6 + "/pom.xml) content.");
				this.error(_plus_7, toCheck, namedName_1);
				return "";
			}
			boolean _isEmpty_1 = pomContent.isEmpty();
			if (_isEmpty_1) {
				final EAttribute namedName_2 = ModelPackage.eINSTANCE.getNamed_Name();
				String _plus_8 = ("Custom parent pom file (" + pomRelativeDir);
				String _plus_9 = (_plus_8 + "/pom.xml) is invalid.");
				this.error(_plus_9, toCheck, namedName_2);
				return "";
			}
			// Each checkModule call reports a missing module itself and returns -1, so the order
			// checks below compare only modules that are both present.
			final Document doc = SDLValidator.createDocument(pomContent, SDLValidator.initializeDocumentBuilder());
			final Integer clientModuleIndex = this.checkModule(toCheck, doc, pomRelativeDir, "client");
			final Integer serverModuleIndex = this.checkModule(toCheck, doc, pomRelativeDir, "server");
			final Integer implModuleIndex = this.checkModule(toCheck, doc, pomRelativeDir, "impl");
			boolean _and = false;
			if (!(serverModuleIndex.intValue() > (-1))) {
				_and = false;
			} else {
				_and = (clientModuleIndex.intValue() > (-1));
			}
			if (_and) {
				// Indexes are positions among the module entries. With server at 0 and client at
				// 1, server comes before client and the error fires; the impl check works the same
				// way against server.
				boolean _lessThan = serverModuleIndex.compareTo(clientModuleIndex) < 0;
				if (_lessThan) {
					final EAttribute namedName_3 = ModelPackage.eINSTANCE.getNamed_Name();
					String _plus_10 = ("Client module must be configured before server module in custom parent pom file (" + pomRelativeDir);
					String _plus_11 = (_plus_10 + "/pom.xml).");
					this.error(_plus_11, toCheck, namedName_3);
				}
			}
			boolean _and_1 = false;
			if (!(implModuleIndex.intValue() > (-1))) {
				_and_1 = false;
			} else {
				_and_1 = (serverModuleIndex.intValue() > (-1));
			}
			if (_and_1) {
				boolean _lessThan_1 = implModuleIndex.compareTo(serverModuleIndex) < 0;
				if (_lessThan_1) {
					final EAttribute namedName_4 = ModelPackage.eINSTANCE.getNamed_Name();
					String _plus_12 = ("Server module must be configured before impl module in custom parent pom file (" + pomRelativeDir);
					String _plus_13 = (_plus_12 + "/pom.xml).");
					this.error(_plus_13, toCheck, namedName_4);
				}
			}
			return null;
		} catch (Throwable _e) {
			// IO errors from reading the file and parse errors from malformed XML leave the check
			// as unchecked exceptions.
			throw Exceptions.sneakyThrow(_e);
		}
	}

	/**
	 * Returns the position of the module whose text is exactly '../' + projectName, such as
	 * '../client', among all nodes the expression selects, in document order. The text must match
	 * exactly, so surrounding whitespace or a trailing slash means not found. In that case an
	 * error with an example modules block marks the unit's name, and -1 is returned.
	 */
	public Integer checkModule(final Unit unit, final Document document, final String pomRelativeDir, final String projectName) {
		Integer result = null;
		final Integer ret = SDLValidator.getValueIndex(document, "//project/modules/module",
				("../" + projectName), SDLValidator.initializeXPath());
		if (((ret).intValue() == (-1))) {
			String _firstUpper = StringExtensions.toFirstUpper(projectName);
			String _plus = (_firstUpper + " project is not configured as module in custom parent pom file (");
			String _plus_1 = (_plus + pomRelativeDir);
			String _plus_2 = (_plus_1 + "/pom.xml).\nAdd ");
			String _plus_3 = (_plus_2 + projectName);
			String _plus_4 = (_plus_3 + " module configuration as following example:\n<modules>\n\t...\n\t<module>../");
			String _plus_5 = (_plus_4 + projectName);
			String _plus_6 = (_plus_5 + "</module>\n\t...\n</modules>");
			final EAttribute namedName = ModelPackage.eINSTANCE.getNamed_Name();
			this.error(_plus_6, unit, namedName);
		}
		result = ret;
		return result;
	}

	/**
	 * Turns the text back into UTF-8 bytes so the builder can parse from a stream. Malformed XML
	 * throws from parse and is rethrown unchecked.
	 */
	private static Document createDocument(final CharSequence content, final DocumentBuilder documentBuilder) {
		try {
			Document result = null;
			Document _xblockexpression = null;
			{
				final String string = content.toString();
				Charset _forName = Charset.forName("UTF-8");
				final byte[] encoded = string.getBytes(_forName);
				final ByteArrayInputStream sourceStream = new ByteArrayInputStream(encoded);
				Document _parse = documentBuilder.parse(sourceStream);
				result = _parse;
			}
			_xblockexpression = result;
			return _xblockexpression;
		} catch (Throwable _e) {
			throw Exceptions.sneakyThrow(_e);
		}
	}

	/**
	 * Index of the node whose text equals the given value, or -1 when there is none.
	 */
	private static Integer getValueIndex(final Document document, final String expression, final String expValue,
			final XPath xpath) {
		// Compares each node's whole text content with the value and returns the first matching
		// index.
		final NodeList nodes = SDLValidator.getNodes(document, expression, xpath);
		for (int i = 0; (i < nodes.getLength()); i++) {
			{
				final Node item = nodes.item(i);
				final String _textContent = item.getTextContent();
				final boolean _equals = Objects.equal(_textContent, expValue);
				if (_equals) {
					return Integer.valueOf(i);
				}
			}
		}
		return Integer.valueOf(-1);
	}

	/**
	 * Compiles the expression on every call and evaluates it as a node set. An invalid expression
	 * throws XPathExpressionException, which is rethrown unchecked.
	 */
	private static NodeList getNodes(final Document document, final String expression, final XPath xpath) {
		try {
			NodeList result = null;
			final XPathExpression compiledExpr = xpath.compile(expression);
			Object _evaluate = compiledExpr.evaluate(document, XPathConstants.NODESET);
			result = ((NodeList) _evaluate);
			return result;
		} catch (Throwable _e) {
			throw Exceptions.sneakyThrow(_e);
		}
	}

	/**
	 * Dispatches on the runtime type: records and service elements check their own flag and then
	 * their ancestors, while other objects check only their ancestors. A null object throws
	 * IllegalArgumentException. isIndirectlyImplicit never triggers that, because it passes only
	 * non-null containers.
	 */
	private static boolean isImplicit(final EObject object) {
		if ((object instanceof PublicRecord)) {
			return SDLValidator.isImplicitRecord(((PublicRecord)object));
		} else if ((object instanceof ServiceElement)) {
			return SDLValidator.isImplicitServiceElement(((ServiceElement)object));
		} else if (object != null) {
			return SDLValidator.isImplicitObject(object);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
					Arrays.<Object>asList(object).toString());
		}
	}
}
