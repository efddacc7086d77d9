/*
 * Turns the inherited model into one XML metadata file per service, listing that service's
 * commands, signals, events, public records and enumerations. doGenerate walks the services, and
 * generateFilesForService builds each file name and writes the text. generateServiceSerialization
 * makes the root element and gives each owned item to its own serializer. Payloads go through
 * generatePayloadSerialization, which picks an overload by runtime type; records expand into slot
 * lines and type references into type names. The domain prefix flag, the properties and the model
 * collections come from the base class.
 */
package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.language.utils.EntityUtils;
import br.com.quabelix.sdl.model.Action;
import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Endpoint;
import br.com.quabelix.sdl.model.EntityAction;
import br.com.quabelix.sdl.model.EntityEvent;
import br.com.quabelix.sdl.model.EntityQuery;
import br.com.quabelix.sdl.model.EntityRecord;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.EntitySignal;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.EnumerationValue;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedRecord;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.PublicRecordReference;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.TypeReference;

import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Declares no fields of its own, so the output depends only on the base-class state and on the
 * model objects passed in.
 */
public class XMLMetadataGenerator extends AbstractMetadataGenerator {

	public XMLMetadataGenerator(final String toggleId) {
		super(toggleId, true);
	}

	@Override
	public void doGenerate(IFileSystemAccess fsa) {
		// Each service yields exactly one file, and every service is handled on its own.
		this.getServices().forEach(service -> this.generateFilesForService(service, fsa));
	}

	/**
	 * Builds the name as an optional domain prefix, the service name, a dot and the extension;
	 * domain "sales", service "Orders" and extension "xml" give "sales_Orders.xml" with the prefix
	 * and "Orders.xml" without it.
	 */
	private void generateFilesForService(final Service service, IFileSystemAccess fsa) {
		final StringConcatenation filePath = new StringConcatenation();
		if (this.domainAsPrefix) {
			filePath.append(service.domain(), "");
			filePath.append("_");
		}
		filePath.append(service.getName(), "");
		filePath.append(".");
		filePath.append(this.getFileExtension(), "");

		final CharSequence serviceSerialization = this.generateServiceSerialization(service);

		this.generateFile(fsa, filePath.toString(), serviceSerialization);
	}

	private static String getVisibilityName(final Endpoint endpoint) {
		return endpoint.isPublic() ? "PUBLIC" : "PRIVATE";
	}

	/**
	 * Writes the root service element and then five sections in a fixed order: commands, signals,
	 * events, records, enumerations. Each section filters a model-wide collection down to the
	 * items whose owning service equals this one, so a service file never lists another service's
	 * items.
	 */
	public CharSequence generateServiceSerialization(final Service service) {
		return new StringConcatenation() {
			{
				this.append("<service appName=\"");
				this.append(XMLMetadataGenerator.this.getProperties().get("generator.app.name"));
				this.append("\" domain=\"");
				this.append(service.domain());
				this.append("\" name=\"");
				this.append(service.getName());
				// The version attribute is written as the literal text ${version}; nothing in this
				// class replaces it.
				this.append("\" version=\"${version}\">");
				this.newLineIfNotEmpty();
				this.append("    ");
				this.append("<commands>");
				this.newLine();
				this.append("        ");
				// Guava's Objects.equal compares null-safely, so an item with no owning service is
				// left out unless the service itself is null.
				final Functions.Function1<Command, Boolean> _function = (final Command c) -> {
					final Service _service = c.getService();
					return Boolean.valueOf(Objects.equal(_service, service));
				};
				final Functions.Function1<Command, CharSequence> _function_1 = (final Command it) -> {
					return XMLMetadataGenerator.this.generateCommandSerialization(it);
				};
				// join is called without a separator; each command serialization ends with its own
				// newline, so each command lands on its own line. The second append argument
				// indents every following line of the joined text to match the section.
				final String commands = IterableExtensions
						.join(IterableExtensions.map(IterableExtensions.filter(XMLMetadataGenerator.this.getCommands(), _function), _function_1));
				this.append(commands, "        ");
				// When the section is empty the current line holds only the indentation, and
				// newLineIfNotEmpty drops it, so an empty section prints as an opening tag
				// directly followed by its closing tag.
				this.newLineIfNotEmpty();
				this.append("    ");
				this.append("</commands>");
				this.newLine();
				this.append("    ");
				this.append("<signals>");
				this.newLine();
				this.append("        ");
				final Functions.Function1<Signal, Boolean> _function_2 = (final Signal c) -> {
					final Service _service = c.getService();
					return Boolean.valueOf(Objects.equal(_service, service));
				};
				final Functions.Function1<Signal, CharSequence> _function_3 = (final Signal it) -> {
					return XMLMetadataGenerator.this.generateSignalSerialization(it);
				};
				final String signals = IterableExtensions
						.join(IterableExtensions.map(IterableExtensions.filter(XMLMetadataGenerator.this.getSignals(), _function_2), _function_3));
				this.append(signals, "        ");
				this.newLineIfNotEmpty();
				this.append("    ");
				this.append("</signals>");
				this.newLine();
				this.append("    ");
				this.append("<events>");
				this.newLine();
				this.append("        ");
				final Functions.Function1<Event, Boolean> _function_4 = (final Event c) -> {
					final Service _service = c.getService();
					return Boolean.valueOf(Objects.equal(_service, service));
				};
				final Functions.Function1<Event, CharSequence> _function_5 = (final Event it) -> {
					return XMLMetadataGenerator.this.generateEventSerialization(it);
				};
				final String events = IterableExtensions
						.join(IterableExtensions.map(IterableExtensions.filter(XMLMetadataGenerator.this.getEvents(), _function_4), _function_5));
				this.append(events, "        ");
				this.newLineIfNotEmpty();
				this.append("    ");
				this.append("</events>");
				this.newLine();
				this.append("    ");
				this.append("<records>");
				this.newLine();
				this.append("        ");
				// Only PublicRecord instances reach the records section; nested and entity records
				// appear only inline inside payloads.
				final Functions.Function1<PublicRecord, Boolean> _function_6 = (final PublicRecord c) -> {
					final Service _service = c.getService();
					return Boolean.valueOf(Objects.equal(_service, service));
				};
				final Functions.Function1<PublicRecord, CharSequence> _function_7 = (final PublicRecord it) -> {
					return XMLMetadataGenerator.this.generateRecordSerialization(it);
				};
				final String records = IterableExtensions
						.join(IterableExtensions.map(IterableExtensions.filter(XMLMetadataGenerator.this.getPublicRecords(), _function_6), _function_7));
				this.append(records, "        ");
				this.newLineIfNotEmpty();
				this.append("    ");
				this.append("</records>");
				this.newLine();
				this.append("    ");
				this.append("<enumerations>");
				this.newLine();
				this.append("        ");
				final Functions.Function1<Enumeration, Boolean> _function_8 = (final Enumeration c) -> {
					final Service _service = c.getService();
					return Boolean.valueOf(Objects.equal(_service, service));
				};
				final Functions.Function1<Enumeration, CharSequence> _function_9 = (final Enumeration it) -> {
					return XMLMetadataGenerator.this.generateEnumerationSerialization(it);
				};
				final String enumerations = IterableExtensions
						.join(IterableExtensions.map(IterableExtensions.filter(XMLMetadataGenerator.this.getEnumerations(), _function_8), _function_9));
				this.append(enumerations, "        ");
				this.newLineIfNotEmpty();
				this.append("    ");
				this.append("</enumerations>");
				this.newLine();
				this.append("</service>");
				this.newLine();
			}
		};
	}

	/**
	 * The element name comes from the endpoint kind with its first letter lowered; an EntityEvent
	 * gives the kind "Event" and so the element "event".
	 */
	public CharSequence generateEventSerialization(final Event event) {
		final String endpointKind = this.getEndpointKind(event);
		final String elementName = StringExtensions.toFirstLower(endpointKind);
		final boolean extensionPoint = event.isExtensionPoint();
		final String visibility = XMLMetadataGenerator.getVisibilityName(event);
		return new StringConcatenation() {
			{
				this.append("<");
				this.append(elementName, "");
				this.append(" name=\"");
				this.append(event.getName());
				this.append("\" extensionPoint=\"");
				this.append(Boolean.valueOf(extensionPoint), "");
				this.append("\" visibility=\"");
				this.append(visibility, "");
				this.append("\">");
				this.newLineIfNotEmpty();
				this.append("    ");
				// A null payload dispatches to the Void overload and yields empty text; the
				// newLineIfNotEmpty after it then leaves no blank line inside the element.
				final CharSequence payload = XMLMetadataGenerator.this.generatePayloadSerialization("payload", event.payload());
				this.append(payload, "    ");
				this.newLineIfNotEmpty();
				this.append("</");
				this.append(elementName, "");
				this.append(">");
				this.newLineIfNotEmpty();
			}
		};
	}

	/**
	 * Maps the entity endpoint subtypes to fixed kind names. Any other endpoint uses its EMF class
	 * name, so a plain Action gives "Action" and then the element name "action".
	 */
	public String getEndpointKind(final Endpoint it) {
		if (it instanceof EntityQuery) {
			return "Query";
		}
		if (it instanceof EntitySignal) {
			return "Signal";
		}
		if (it instanceof EntityAction) {
			return "Action";
		}
		if (it instanceof EntityEvent) {
			return "Event";
		}
		return it.eClass().getName();
	}

	/**
	 * Produces the same layout as the event serializer: one element with name, extensionPoint and
	 * visibility attributes, plus a payload child.
	 */
	public CharSequence generateSignalSerialization(final Signal signal) {
		final String endpointKind = this.getEndpointKind(signal);
		final String elementName = StringExtensions.toFirstLower(endpointKind);
		final boolean extensionPoint = signal.isExtensionPoint();
		final String visibility = XMLMetadataGenerator.getVisibilityName(signal);
		return new StringConcatenation() {
			{
				this.append("<");
				this.append(elementName, "");
				this.append(" name=\"");
				this.append(signal.getName());
				this.append("\" extensionPoint=\"");
				this.append(Boolean.valueOf(extensionPoint), "");
				this.append("\" visibility=\"");
				this.append(visibility, "");
				this.append("\">");
				this.newLineIfNotEmpty();
				this.append("    ");
				final CharSequence payload = XMLMetadataGenerator.this.generatePayloadSerialization("payload", signal.payload());
				this.append(payload, "    ");
				this.newLineIfNotEmpty();
				this.append("</");
				this.append(elementName, "");
				this.append(">");
				this.newLineIfNotEmpty();
			}
		};
	}

	/**
	 * Commands carry an idempotent attribute in addition to the event and signal attributes, and
	 * they have separate input and output children in place of a single payload.
	 */
	public CharSequence generateCommandSerialization(final Command command) {
		final String endpointKind = this.getEndpointKind(command);
		final String elementName = StringExtensions.toFirstLower(endpointKind);
		// Only an Action can report idempotent as true; every other command kind is written with
		// idempotent="false".
		boolean _matched = false;
		boolean _switchResult = false;
		if (!_matched) {
			if (command instanceof Action) {
				_matched = true;
				_switchResult = ((Action) command).isIdempotent();
			}
		}
		if (!_matched) {
			_switchResult = false;
		}
		final boolean idempotent = _switchResult;
		final boolean extensionPoint = command.isExtensionPoint();
		final String visibility = XMLMetadataGenerator.getVisibilityName(command);
		return new StringConcatenation() {
			{
				this.append("<");
				this.append(elementName, "");
				this.append(" name=\"");
				this.append(command.getName());
				this.append("\" idempotent=\"");
				this.append(Boolean.valueOf(idempotent), "");
				this.append("\" extensionPoint=\"");
				this.append(Boolean.valueOf(extensionPoint), "");
				this.append("\" visibility=\"");
				this.append(visibility, "");
				this.append("\">");
				this.newLineIfNotEmpty();
				this.append("    ");
				// Input and output both go through the payload dispatcher, so either can be absent
				// (null, so empty), a reference written as a type attribute, or an inline record
				// with its slots.
				final CharSequence input = XMLMetadataGenerator.this.generatePayloadSerialization("input",
						XMLMetadataGenerator.this.inputRecordType(command));
				this.append(input, "    ");
				this.newLineIfNotEmpty();
				this.append("    ");
				final CharSequence output = XMLMetadataGenerator.this.generatePayloadSerialization("output",
						XMLMetadataGenerator.this.outputRecord(command));
				this.append(output, "    ");
				this.newLineIfNotEmpty();
				this.append("</");
				this.append(elementName, "");
				this.append(">");
				this.newLineIfNotEmpty();
			}
		};
	}

	/**
	 * The null case: a missing payload contributes no text at all.
	 */
	protected CharSequence _generatePayloadSerialization(final String kind, final Void record) {
		return "";
	}

	/**
	 * A basic-type payload is a single self-closing element; a UUID basic type is written with
	 * type "string" and an added format attribute.
	 */
	protected CharSequence _generatePayloadSerialization(final String kind, final BasicTypeReference recordRef) {
		final boolean isUUID = this.isUUIDType(recordRef);
		return new StringConcatenation() {
			{
				this.append("<");
				this.append(kind, "");
				this.append(" type=\"");
				this.append(XMLMetadataGenerator.this.generateTypeSerialization(recordRef), "");
				this.append("\"");
				// The format attribute is set only when the reference is a UUID type; otherwise
				// null is passed to append.
				String _xifexpression = null;
				if (isUUID) {
					_xifexpression = " format=\"uuid\"";
				}
				this.append(_xifexpression, "");
				this.append("/>");
				this.newLineIfNotEmpty();
			}
		};
	}

	/**
	 * Unwraps the public-record reference and re-dispatches on the record, which reaches the
	 * Record overload, so the payload names the record and does not expand it.
	 */
	protected CharSequence _generatePayloadSerialization(final String kind, final PublicRecordReference recordRef) {
		return this.generatePayloadSerialization(kind, recordRef.record());
	}

	/**
	 * Uses the entity's record name, whereas generateTypeSerialization uses the entity's own name
	 * for the same kind of reference.
	 */
	protected CharSequence _generatePayloadSerialization(final String kind, final EntityReference entityRef) {
		StringConcatenation _stringConcatenation = new StringConcatenation();
		_stringConcatenation.append("<");
		_stringConcatenation.append(kind, "");
		_stringConcatenation.append(" type=\"");
		String _recordName = entityRef.getEntity().getRecordName();
		_stringConcatenation.append(_recordName, "");
		_stringConcatenation.append("\"/>");
		_stringConcatenation.newLineIfNotEmpty();
		return _stringConcatenation;
	}

	/**
	 * Unwraps the reference and re-dispatches, so a nested record is expanded inline with its
	 * slots.
	 */
	protected CharSequence _generatePayloadSerialization(final String kind, final NestedRecordReference recordRef) {
		return this.generatePayloadSerialization(kind, recordRef.record());
	}

	/**
	 * Nested records have no top-level record element, so their slots are written inline inside
	 * the payload element.
	 */
	protected CharSequence _generatePayloadSerialization(final String kind, final NestedRecord record) {
		StringConcatenation _stringConcatenation = new StringConcatenation();
		_stringConcatenation.append("<");
		_stringConcatenation.append(kind, "");
		_stringConcatenation.append(">");
		_stringConcatenation.newLineIfNotEmpty();
		_stringConcatenation.append("    ");
		final Functions.Function1<Slot, CharSequence> _function = (final Slot it) -> {
			return this.generateSlotSerialization(it);
		};
		List<CharSequence> _map = ListExtensions.<Slot, CharSequence>map(record.getSlots(), _function);
		// Slot serializations end without a newline, so they are joined with "\n"; the indentation
		// passed to append indents every slot after the first.
		String _join = StringUtils.join(_map, "\n");
		_stringConcatenation.append(_join, "    ");
		_stringConcatenation.newLineIfNotEmpty();
		_stringConcatenation.append("</");
		_stringConcatenation.append(kind, "");
		_stringConcatenation.append(">");
		_stringConcatenation.newLineIfNotEmpty();
		return _stringConcatenation;
	}

	/**
	 * Entity records are expanded inline in the same way as nested records.
	 */
	protected CharSequence _generatePayloadSerialization(final String kind, final EntityRecord record) {
		StringConcatenation _stringConcatenation = new StringConcatenation();
		_stringConcatenation.append("<");
		_stringConcatenation.append(kind, "");
		_stringConcatenation.append(">");
		_stringConcatenation.newLineIfNotEmpty();
		_stringConcatenation.append("    ");
		final Functions.Function1<Slot, CharSequence> _function = (final Slot it) -> {
			return this.generateSlotSerialization(it);
		};
		List<CharSequence> _map = ListExtensions.<Slot, CharSequence>map(record.getSlots(), _function);
		String _join = StringUtils.join(_map, "\n");
		_stringConcatenation.append(_join, "    ");
		_stringConcatenation.newLineIfNotEmpty();
		_stringConcatenation.append("</");
		_stringConcatenation.append(kind, "");
		_stringConcatenation.append(">");
		_stringConcatenation.newLineIfNotEmpty();
		return _stringConcatenation;
	}

	/**
	 * Any other record is written by name only, because its full definition appears in the records
	 * section.
	 */
	protected CharSequence _generatePayloadSerialization(final String kind, final Record record) {
		StringConcatenation _stringConcatenation = new StringConcatenation();
		_stringConcatenation.append("<");
		_stringConcatenation.append(kind, "");
		_stringConcatenation.append(" type=\"");
		String _recordName = record.getRecordName();
		_stringConcatenation.append(_recordName, "");
		_stringConcatenation.append("\"/>");
		_stringConcatenation.newLineIfNotEmpty();
		return _stringConcatenation;
	}

	/**
	 * Writes one self-closing slot element. name, type, optional and multivalued are always
	 * present; the remaining attributes appear only when they apply. For example, an optional
	 * single-valued string with maxLength 40 gives optional="false"-style flags set to true/false
	 * plus maxLength="40".
	 */
	public CharSequence generateSlotSerialization(final Slot slot) {
		Integer maxLength = null;
		// Only basic-type slots can carry a maximum length; for any other slot type slotMaxLength
		// stays null and the attribute is left out.
		if ((slot.getSlotType() instanceof BasicTypeReference)) {
			TypeReference _slotType = slot.getSlotType();
			maxLength = ((BasicTypeReference) _slotType).getMaxLength();
		}
		final Integer slotMaxLength = maxLength;
		final boolean isUUID = this.isUUIDSlotType(slot);
		return new StringConcatenation() {
			{
				this.append("<slot name=\"");
				this.append(slot.getName());
				this.append("\" type=\"");
				// A slot of basic type "uuid" is written as type "string", and the format
				// attribute that follows marks it as a UUID.
				this.append(XMLMetadataGenerator.this.generateTypeSerialization(slot.getSlotType()), "");
				this.append("\"");
				String _xifexpression = null;
				if (isUUID) {
					_xifexpression = " format=\"uuid\"";
				}
				this.append(_xifexpression, "");
				this.append(" optional=\"");
				this.append(Boolean.valueOf(slot.isOptional()), "");
				this.append("\" multivalued=\"");
				this.append(Boolean.valueOf(slot.isMultivalued()), "");
				this.append("\"");
				{
					boolean _isInternationalizable = slot.isInternationalizable();
					if (_isInternationalizable) {
						this.append(" i18n=\"true\"");
					}
				}
				{
					if ((slotMaxLength != null)) {
						this.append(" maxLength=\"");
						this.append(slotMaxLength, "");
						this.append("\"");
					}
				}
				{
					// minValue and maxValue are kept as strings from the slot and copied into the
					// output unchanged.
					final String minValue = slot.getMinValue();
					final boolean _tripleNotEquals = (minValue != null);
					if (_tripleNotEquals) {
						this.append(" minValue=\"");
						this.append(slot.getMinValue(), "");
						this.append("\"");
					}
				}
				{
					final String maxValue = slot.getMaxValue();
					final boolean _tripleNotEquals_1 = (maxValue != null);
					if (_tripleNotEquals_1) {
						this.append(" maxValue=\"");
						this.append(slot.getMaxValue(), "");
						this.append("\"");
					}
				}
				{
					// An audited slot is written as read-only even when its own readOnly flag is
					// false.
					boolean _or = false;
					boolean _isAuditedSlot = EntityUtils.isAuditedSlot(slot);
					if (_isAuditedSlot) {
						_or = true;
					} else {
						boolean _isReadOnly = slot.isReadOnly();
						_or = _isReadOnly;
					}
					if (_or) {
						this.append(" readOnly=\"true\"");
					}
				}
				{
					boolean _isSecret = slot.isSecret();
					if (_isSecret) {
						this.append(" secret=\"true\"");
					}
				}
				// No newline follows the closing "/>"; callers add one between slots when they
				// join them.
				this.append("/>");
			}
		};
	}

	/**
	 * Writes a top-level record element with one slot line per slot. A record with no slots gives
	 * an open and a close tag with nothing between them, because the indentation-only line is
	 * dropped.
	 */
	public CharSequence generateRecordSerialization(final Record record) {
		return new StringConcatenation() {
			{
				this.append("<record name=\"");
				this.append(record.getRecordName());
				this.append("\">");
				this.newLineIfNotEmpty();
				this.append("    ");
				final Functions.Function1<Slot, CharSequence> _function = (final Slot it) -> {
					return XMLMetadataGenerator.this.generateSlotSerialization(it);
				};
				final List<CharSequence> slots = ListExtensions.<Slot, CharSequence>map(record.getSlots(), _function);
				this.append(StringUtils.join(slots, "\n"), "    ");
				this.newLineIfNotEmpty();
				this.append("</record>");
				this.newLine();
			}
		};
	}

	/**
	 * Tests the reference kinds in order and returns the first match. A reference matching none of
	 * them still yields text, "unknown: " followed by the reference, and no exception is thrown.
	 */
	public CharSequence generateTypeSerialization(final TypeReference typeRef) {
		CharSequence _switchResult = null;
		boolean _matched = false;
		if (!_matched) {
			if (typeRef instanceof BasicTypeReference) {
				_matched = true;
				String _xifexpression = null;
				// The comparison ignores case, so "UUID" and "uuid" are both written as "string".
				boolean _equalsIgnoreCase = ((BasicTypeReference) typeRef).getBasicType().equalsIgnoreCase("uuid");
				if (_equalsIgnoreCase) {
					_xifexpression = "string";
				} else {
					_xifexpression = ((BasicTypeReference) typeRef).getBasicType();
				}
				_switchResult = _xifexpression;
			}
		}
		if (!_matched) {
			if (typeRef instanceof NamedUserTypeReference) {
				_matched = true;
				_switchResult = ((NamedUserTypeReference) typeRef).getReferredType().getName();
			}
		}
		if (!_matched) {
			if (typeRef instanceof NestedRecordReference) {
				_matched = true;
				// A nested record reference writes only the record's name here; the inline slot
				// expansion happens only on the payload path.
				_switchResult = ((NestedRecordReference) typeRef).record().getRecordName();
			}
		}
		if (!_matched) {
			if (typeRef instanceof AnyTypeReference) {
				_matched = true;
				_switchResult = "any";
			}
		}
		if (!_matched) {
			if (typeRef instanceof EntityReference) {
				_matched = true;
				// Uses the entity name, which differs from the record name used for entity
				// payloads.
				_switchResult = ((EntityReference) typeRef).getEntity().getName();
			}
		}
		if (!_matched) {
			_switchResult = new StringConcatenation() {
				{
					this.append("unknown: ");
					this.append(typeRef, "");
				}
			};
		}
		return _switchResult;
	}

	/**
	 * Writes an enumeration element holding one self-closing value element per enumeration value,
	 * in the order the values are declared.
	 */
	public CharSequence generateEnumerationSerialization(final Enumeration enumeration) {
		return new StringConcatenation() {
			{
				this.append("<enumeration name=\"");
				this.append(enumeration.getName());
				this.append("\">");
				this.newLineIfNotEmpty();
				this.append("    ");
				final Functions.Function1<EnumerationValue, String> _function = (final EnumerationValue it) -> {
					StringConcatenation _stringConcatenation = new StringConcatenation();
					_stringConcatenation.append("<value name=\"");
					String _name = it.getName();
					_stringConcatenation.append(_name, "");
					_stringConcatenation.append("\"/>");
					return _stringConcatenation.toString();
				};
				final List<String> values = ListExtensions.<EnumerationValue, String>map(enumeration.getValues(), _function);
				// The value strings are joined with "\n" because each one ends without a newline;
				// the indentation applies to every value after the first.
				this.append(StringUtils.join(values, "\n"), "    ");
				this.newLineIfNotEmpty();
				this.append("</enumeration>");
				this.newLine();
			}
		};
	}

	// Dispatches to the overload matching the runtime type; the order keeps subtypes ahead of Record.
	public CharSequence generatePayloadSerialization(final String kind, final EObject record) {
		if ((record instanceof EntityRecord)) {
			return _generatePayloadSerialization(kind, (EntityRecord) record);
		} else if ((record instanceof NestedRecord)) {
			return _generatePayloadSerialization(kind, (NestedRecord) record);
		} else if ((record instanceof PublicRecordReference)) {
			return _generatePayloadSerialization(kind, (PublicRecordReference) record);
		} else if ((record instanceof Record)) {
			return _generatePayloadSerialization(kind, (Record) record);
		} else if ((record instanceof NestedRecordReference)) {
			return _generatePayloadSerialization(kind, (NestedRecordReference) record);
		} else if ((record instanceof EntityReference)) {
			return _generatePayloadSerialization(kind, (EntityReference) record);
		} else if ((record instanceof BasicTypeReference)) {
			return _generatePayloadSerialization(kind, (BasicTypeReference) record);
		} else if (record == null) {
			return _generatePayloadSerialization(kind, (Void) null);
		} else {
			// Any runtime type not tested above ends here, with the kind and the value named in
			// the exception message.
			throw new IllegalArgumentException(
					"Unhandled parameter types: " + Arrays.<Object>asList(kind, record).toString());
		}
	}
}
