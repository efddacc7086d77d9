package br.com.quabelix.sdl.language.generator;

import br.com.quabelix.sdl.model.AnyTypeReference;
import br.com.quabelix.sdl.model.BasicTypeReference;
import br.com.quabelix.sdl.model.Command;
import br.com.quabelix.sdl.model.Element;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.EntityRecord;
import br.com.quabelix.sdl.model.EntityReference;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.EnumerationValue;
import br.com.quabelix.sdl.model.ErrorOutputRecordReference;
import br.com.quabelix.sdl.model.Event;
import br.com.quabelix.sdl.model.GeneralNamedUserTypeReference;
import br.com.quabelix.sdl.model.InputRecordReference;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.OutputRecordReference;
import br.com.quabelix.sdl.model.PublicRecord;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.ServiceElement;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;
import br.com.quabelix.sdl.model.TypeReference;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class CSharpGenerator extends ModernGenerator {
	public CSharpGenerator(final String toggleId) {
		super(toggleId);
	}

	@Override
	public void doGenerate(final IFileSystemAccess fsa) {
		boolean _isClientOnly = this.generateOnlyClient();
		boolean _not = (!_isClientOnly);
		if (_not) {
			this.generateMetadata(fsa);
		}
		super.doGenerate(fsa);
	}

	private String getGeneratedCodePath(final String root) {
		String _xblockexpression = null;
		{
			String _xifexpression = null;
			Map<String, String> _properties = this.getProperties();
			String _resolveProperty = GeneratorOption.resolveProperty(_properties, 
				"generator.csharp.output.code");
			_xifexpression = _resolveProperty;
			_xblockexpression = _xifexpression;
		}
		return _xblockexpression;
	}

	private String getClientPath(final String root) {
		return this.getGeneratedCodePath(root);
	}

	private String getServerPath(final String root) {
		return this.getGeneratedCodePath(root);
	}

	public boolean generateOnlyClient() {
		boolean _and = false;
		boolean _isEnabled = this.isEnabled("generator.csharp.client", "true");
		if (!_isEnabled) {
			_and = false;
		} else {
			boolean _isEnabled_1 = this.isEnabled("generator.csharp", "false");
			boolean _not = (!_isEnabled_1);
			_and = (_isEnabled && _not);
		}
		return _and;
	}

	@Override
	protected void generateFilesForService(final Service service, final IFileSystemAccess fsa, final String root) {
		this.generatePrimitivesForService(service, fsa, root);
		boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_METADATA_ACCESS);
		if (_isEnabled) {
			this.generateGetMetadataImpl(fsa, root, service);
		}
		this.generateValidatorsForService(service, fsa, root);
	}

	@Override
	protected void generateFilesForAllServices(final Collection<Service> services, final IFileSystemAccess fsa, final String root) {
	}

	public void generateValidatorsForService(final Service service, final IFileSystemAccess fsa, final String root) {
		boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_VALIDATORS);
		boolean _not = (!_isEnabled);
		if (_not) {
			return;
		}
		final String validatorClassName = this.getValidatorClassName(service);
		final String packageName = this.getServiceNamespace(service);
		final String clientPath = this.getClientPath(root);
		final String namespacePath = this.getServiceNamespacePath(clientPath, service);
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(namespacePath);
		_builder.append("\\");
		_builder.append(validatorClassName);
		_builder.append(".cs");
		final CharSequence validatorSource = this.generateServiceValidator(service, packageName, validatorClassName);
		this.generateFile(fsa, _builder.toString(), validatorSource);
	}

	private String getValidatorClassName(final Service service) {
		StringConcatenation _builder = new StringConcatenation();
		String _name = service.getName();
		final Function1<String, String> _function = (String part) -> {
			return StringExtensions.toFirstUpper(part);
		};
		List<String> _map = ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(_name.split("_"))), _function);
		String _join = IterableExtensions.join(_map);
		_builder.append(_join);
		_builder.append("Validator");
		return _builder.toString();
	}

	public CharSequence generateServiceValidator(final Service service, final String packageName, final String validatorClassName) {
		CharSequence _xblockexpression = null;
		{
			final LinkedHashSet<Slotted> allPayloads = CollectionLiterals.<Slotted>newLinkedHashSet();
			EList<ServiceElement> _elements = service.getElements();
			final Consumer<ServiceElement> _function = (ServiceElement it) -> {
				this.collectPayloads(allPayloads, it);
			};
			_elements.forEach(_function);
			final Function1<Slotted, Boolean> _function_1 = (Slotted it) -> {
				return Boolean.valueOf(((!(it instanceof EntityRecord))));
			};
			final Iterable<Slotted> payloads = IterableExtensions.filter(allPayloads, _function_1);
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("namespace ");
			_builder.append(packageName);
			_builder.newLineIfNotEmpty();
			_builder.append("{");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			CharSequence _generateWarningSnippet = this.generateWarningSnippet();
			_builder.append(_generateWarningSnippet, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("using System;");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("using System.Collections;");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("using System.Collections.Generic;");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("///<summary>Validators for payloads accepted/produced by endpoints in ");
			String _name = service.getName();
			_builder.append(_name, "    ");
			_builder.append("</summary>");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("public class ");
			_builder.append(validatorClassName, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("{");
			_builder.newLine();
			_builder.append("        ");
			final Function1<Slotted, CharSequence> _function_2 = (Slotted it) -> {
				return this.generatePayloadValidator(it);
			};
			Iterable<CharSequence> _map = IterableExtensions.map(payloads, _function_2);
			String _join = IterableExtensions.join(_map);
			_builder.append(_join, "        ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("}");
			_builder.newLine();
			_builder.append("}");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	public CharSequence generatePayloadValidator(final Slotted payload) {
		CharSequence _xblockexpression = null;
		{
			EList<Slot> _slots = payload.getSlots();
			final Function1<Slot, Boolean> _function = (Slot slot) -> {
				boolean _or = false;
				boolean _required = slot.required();
				if (_required) {
					_or = true;
				} else {
					boolean _isChildRecord = this.isChildRecord(slot);
					_or = _isChildRecord;
				}
				return Boolean.valueOf(_or);
			};
			final boolean validationRequired = IterableExtensions.exists(_slots, _function);
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("public static void Validate(");
			String _slottedTypeToCSharpType = this.slottedTypeToCSharpType(payload);
			_builder.append(_slottedTypeToCSharpType, "");
			_builder.append(" toValidate)");
			_builder.newLineIfNotEmpty();
			_builder.append("{");
			_builder.newLine();
			_builder.append("	");
			_builder.append("Validate(toValidate, new ArrayList());");
			_builder.newLine();
			_builder.append("}");
			_builder.newLine();
			_builder.newLine();
			_builder.append("internal static void Validate(");
			String _slottedTypeToCSharpType_1 = this.slottedTypeToCSharpType(payload);
			_builder.append(_slottedTypeToCSharpType_1, "");
			_builder.append(" toValidate, IList validated)");
			_builder.newLineIfNotEmpty();
			_builder.append("{");
			_builder.newLine();
			_builder.append("	");
			_builder.append("if (validated.Contains(toValidate))");
			_builder.newLine();
			_builder.append("	");
			_builder.append("{");
			_builder.newLine();
			_builder.append("		");
			_builder.append("return;");
			_builder.newLine();
			_builder.append("	");
			_builder.append("}");
			_builder.newLine();
			_builder.append("	");
			_builder.append("validated.Add(toValidate);");
			_builder.newLine();
			{
				if (validationRequired) {
					_builder.append("    ");
					EList<Slot> _slots_1 = payload.getSlots();
					final Function1<Slot, CharSequence> _function_1 = (Slot it) -> {
						return this.generateSlotValidator(it);
					};
					List<CharSequence> _map = ListExtensions.map(_slots_1, _function_1);
					String _join = IterableExtensions.join(_map);
					_builder.append(_join, "    ");
					_builder.newLineIfNotEmpty();
				} else {
					_builder.append("    ");
					_builder.append("// no validation required");
					_builder.newLine();
				}
			}
			_builder.append("}");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	public CharSequence generateSlotValidator(final Slot slot) {
		CharSequence _xblockexpression = null;
		{
			final boolean recurse = this.isChildRecord(slot);
			final TypeReference slotType = slot.getSlotType();
			final String valueType = this.sdlTypeRefenceToCSharpType(slotType);
			String _name = slot.getName();
			final String propertyName = StringExtensions.toFirstUpper(_name);
			StringConcatenation _builder = new StringConcatenation();
			{
				boolean _isMultivalued = slot.isMultivalued();
				if (_isMultivalued) {
					boolean _required = slot.required();
					if (_required) {
						_builder.append("if (toValidate.");
						_builder.append(propertyName, "");
						_builder.append(" == null || toValidate.");
						_builder.append(propertyName, "");
						_builder.append(".Count == 0)");
						_builder.newLineIfNotEmpty();
						_builder.append("{");
						_builder.newLine();
						_builder.append("    ");
						_builder.append("throw new ArgumentException(\"");
						_builder.append(propertyName, "    ");
						_builder.append(" is required, at least one value must be present\");");
						_builder.newLineIfNotEmpty();
						_builder.append("}");
						_builder.newLine();
						{
							if (recurse) {
								_builder.append("foreach (");
								_builder.append(valueType, "");
								_builder.append(" it in toValidate.");
								_builder.append(propertyName, "");
								_builder.append(")");
								_builder.newLineIfNotEmpty();
								_builder.append("{");
								_builder.newLine();
								_builder.append("    ");
								_builder.append("it.Validate(validated);");
								_builder.newLine();
								_builder.append("}");
								_builder.newLine();
							}
						}
					} else {
						{
							if (recurse) {
								_builder.append("if (toValidate.");
								_builder.append(propertyName, "");
								_builder.append(" != null)");
								_builder.newLineIfNotEmpty();
								_builder.append("{");
								_builder.newLine();
								_builder.append("    ");
								_builder.append("foreach (");
								_builder.append(valueType, "    ");
								_builder.append(" it in toValidate.");
								_builder.append(propertyName, "    ");
								_builder.append(")");
								_builder.newLineIfNotEmpty();
								_builder.append("    ");
								_builder.append("{");
								_builder.newLine();
								_builder.append("        ");
								_builder.append("it.Validate(validated);");
								_builder.newLine();
								_builder.append("    ");
								_builder.append("}");
								_builder.newLine();
								_builder.append("}");
								_builder.newLine();
							}
						}
					}
				} else {
					boolean _required_1 = slot.required();
					if (_required_1) {
						_builder.append("if (toValidate.");
						_builder.append(propertyName, "");
						_builder.append(" == null)");
						_builder.newLineIfNotEmpty();
						_builder.append("{");
						_builder.newLine();
						_builder.append("    ");
						_builder.append("throw new ArgumentException(\"");
						_builder.append(propertyName, "    ");
						_builder.append(" is required\");");
						_builder.newLineIfNotEmpty();
						_builder.append("}");
						_builder.newLine();
						{
							if (recurse) {
								_builder.append("toValidate.");
								_builder.append(propertyName, "");
								_builder.append(".Validate(validated);");
								_builder.newLineIfNotEmpty();
							}
						}
					} else {
						{
							if (recurse) {
								_builder.append("if (toValidate.");
								_builder.append(propertyName, "");
								_builder.append(" != null)");
								_builder.newLineIfNotEmpty();
								_builder.append("{");
								_builder.newLine();
								_builder.append("    ");
								_builder.append("toValidate.");
								_builder.append(propertyName, "    ");
								_builder.append(".Validate(validated);");
								_builder.newLineIfNotEmpty();
								_builder.append("}");
								_builder.newLine();
							}
						}
					}
				}
			}
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	public void generatePrimitivesForService(final Service service, final IFileSystemAccess fsa, final String root) {
		boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_PRIMITIVE_IDS);
		boolean _not = (!_isEnabled);
		if (_not) {
			return;
		}
		StringConcatenation _builder = new StringConcatenation();
		String _name = service.getName();
		final Function1<String, String> _function = (String part) -> {
			return StringExtensions.toFirstUpper(part);
		};
		List<String> _map = ListExtensions.<String, String>map(((List<String>)Conversions.doWrapArray(_name.split("_"))), _function);
		String _join = IterableExtensions.join(_map);
		_builder.append(_join, "");
		_builder.append("Constants");
		final String constantsClassName = _builder.toString();
		final String packageName = this.getServiceNamespace(service);
		final String clientPath = this.getClientPath(root);
		final String namespacePath = this.getServiceNamespacePath(clientPath, service);
		StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append(namespacePath, "");
		_builder_1.append("\\");
		_builder_1.append(constantsClassName, "");
		_builder_1.append(".cs");
		final String filePath = _builder_1.toString();
		final CharSequence constantsSource = this.generateServiceConstants(service, packageName, constantsClassName);
		this.generateFile(fsa, filePath, constantsSource);
	}

	public CharSequence generateServiceConstants(final Service service, final String constantsPackageName, final String constantsClassName) {
		CharSequence _xblockexpression = null;
		{
			Collection<Command> _commands = this.getCommands();
			final Function1<Command, Boolean> _function = (Command it) -> {
				Service _service = it.getService();
				return Boolean.valueOf(Objects.equal(_service, service));
			};
			final Iterable<Command> commands = IterableExtensions.filter(_commands, _function);
			Collection<Signal> _signals = this.getSignals();
			final Function1<Signal, Boolean> _function_1 = (Signal it) -> {
				Service _service = it.getService();
				return Boolean.valueOf(Objects.equal(_service, service));
			};
			final Iterable<Signal> signals = IterableExtensions.filter(_signals, _function_1);
			Collection<Event> _events = this.getEvents();
			final Function1<Event, Boolean> _function_2 = (Event it) -> {
				Service _service = it.getService();
				return Boolean.valueOf(Objects.equal(_service, service));
			};
			final Iterable<Event> events = IterableExtensions.filter(_events, _function_2);
			final Function1<CharSequence, String> generateConstant = (CharSequence primitiveName) -> {
				String _string = primitiveName.toString();
				return StringExtensions.toFirstUpper(_string);
			};
			final Function1<CharSequence, CharSequence> generatePrimitive = (CharSequence primitiveName) -> {
				StringConcatenation _builder = new StringConcatenation();
				_builder.append("public const string ");
				String _apply = generateConstant.apply(primitiveName);
				_builder.append(_apply, "");
				_builder.append(" = \"");
				_builder.append(primitiveName, "");
				_builder.append("\";");
				_builder.newLineIfNotEmpty();
				return _builder;
			};
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("namespace ");
			_builder.append(constantsPackageName, "");
			_builder.newLineIfNotEmpty();
			_builder.append("{");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			CharSequence _generateWarningSnippet = this.generateWarningSnippet();
			_builder.append(_generateWarningSnippet, "    ");
			_builder.newLineIfNotEmpty();
			_builder.newLine();
			_builder.append("    ");
			CharSequence _generateDocumentation = this.generateDocumentation(service);
			_builder.append(_generateDocumentation, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("///<remarks>Constants for ");
			String _domain = service.domain();
			_builder.append(_domain, "    ");
			_builder.append("/");
			String _name = service.getName();
			_builder.append(_name, "    ");
			_builder.append("</remarks>");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			CharSequence _generateGeneratedCodeAttribute = this.generateGeneratedCodeAttribute();
			_builder.append(_generateGeneratedCodeAttribute, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("public class ");
			_builder.append(constantsClassName, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("{");
			_builder.newLine();
			_builder.append("        ");
			_builder.append("///<summary>The service domain</summary>");
			_builder.newLine();
			_builder.append("        ");
			_builder.append("public const string Domain = \"");
			String _domain_1 = service.domain();
			_builder.append(_domain_1, "        ");
			_builder.append("\";");
			_builder.newLineIfNotEmpty();
			_builder.append("        ");
			_builder.append("///<summary>The service name</summary>");
			_builder.newLine();
			_builder.append("        ");
			_builder.append("public const string Service = \"");
			String _name_1 = service.getName();
			_builder.append(_name_1, "        ");
			_builder.append("\";");
			_builder.newLineIfNotEmpty();
			_builder.append("        ");
			_builder.append("///<summary>Primitives for commands in the ");
			String _name_2 = service.getName();
			_builder.append(_name_2, "        ");
			_builder.append(" service.</summary>");
			_builder.newLineIfNotEmpty();
			_builder.append("        ");
			_builder.append("public static class Commands");
			_builder.newLine();
			_builder.append("        ");
			_builder.append("{");
			_builder.newLine();
			_builder.append("            ");
			final Function1<Command, String> _function_3 = (Command it) -> {
				StringConcatenation _builder_1 = new StringConcatenation();
				Set<String> commandDocumentation = null;
				String _inputType = this.inputType(it);
				boolean _tripleNotEquals = (_inputType != null);
				if (_tripleNotEquals) {
					StringConcatenation _builder_2 = new StringConcatenation();
					_builder_2.append("<see cref=\"");
					String _inputType_1 = this.inputType(it);
					_builder_2.append(_inputType_1, "");
					_builder_2.append("\">the request payload</see>");
					commandDocumentation = Collections.<String>unmodifiableSet(CollectionLiterals.<String>newHashSet(_builder_2.toString()));
				} else {
					commandDocumentation = Collections.<String>unmodifiableSet(CollectionLiterals.<String>newHashSet());
				}
				CharSequence _generateDocumentation_1 = this.generateDocumentation(it, commandDocumentation);
				_builder_1.append(_generateDocumentation_1, "");
				_builder_1.append(" ");
				_builder_1.newLineIfNotEmpty();
				String _name_3 = it.getName();
				CharSequence _apply = generatePrimitive.apply(_name_3);
				_builder_1.append(_apply, "");
				_builder_1.newLineIfNotEmpty();
				_builder_1.append("/// <summary>");
				_builder_1.newLine();
				_builder_1.append("/// The response primitive for ");
				String _name_4 = it.getName();
				_builder_1.append(_name_4, "");
				_builder_1.append(".");
				_builder_1.newLineIfNotEmpty();
				_builder_1.append("/// </summary>");
				_builder_1.newLine();
				_builder_1.append("///");
				_builder_1.newLine();
				_builder_1.append("/// <see cref=\"");
				String _name_5 = it.getName();
				String _apply_1 = generateConstant.apply(_name_5);
				_builder_1.append(_apply_1, "");
				_builder_1.append("\">the request primitive</see>");
				_builder_1.newLineIfNotEmpty();
				OutputRecordReference _output = it.getOutput();
				boolean _tripleNotEquals_1 = (_output != null);
				if (_tripleNotEquals_1) {
					_builder_1.append("/// <see cref=\"");
					OutputRecordReference _output_1 = it.getOutput();
					String _sdlTypeRefenceToCSharpType = this.sdlTypeRefenceToCSharpType(_output_1);
					_builder_1.append(_sdlTypeRefenceToCSharpType, "");
					_builder_1.append("\">the response payload</see>");
					_builder_1.newLineIfNotEmpty();
				}
				StringConcatenation _builder_3 = new StringConcatenation();
				String _name_6 = it.getName();
				_builder_3.append(_name_6, "");
				_builder_3.append("Response");
				CharSequence _apply_2 = generatePrimitive.apply(_builder_3);
				_builder_1.append(_apply_2, "");
				_builder_1.newLineIfNotEmpty();
				return _builder_1.toString();
			};
			Iterable<String> _map = IterableExtensions.map(commands, _function_3);
			String _join = IterableExtensions.join(_map);
			String _trim = _join.trim();
			_builder.append(_trim, "            ");
			_builder.newLineIfNotEmpty();
			_builder.append("            ");
			_builder.newLine();
			_builder.append("        ");
			_builder.append("}");
			_builder.newLine();
			{
				boolean _isEmpty = IterableExtensions.isEmpty(signals);
				boolean _not = (!_isEmpty);
				if (_not) {
					_builder.append("        ");
					_builder.append("/// <summary>Primitives for signals in the ");
					String _name_3 = service.getName();
					_builder.append(_name_3, "        ");
					_builder.append(" service.</summary>");
					_builder.newLineIfNotEmpty();
					_builder.append("        ");
					_builder.append("public static class Signals");
					_builder.newLine();
					_builder.append("        ");
					_builder.append("{");
					_builder.newLine();
					_builder.append("        ");
					_builder.append("    ");
					final Function1<Signal, String> _function_4 = (Signal it) -> {
						StringConcatenation _builder_1 = new StringConcatenation();
						CharSequence _generateDocumentation_1 = this.generateDocumentation(it);
						_builder_1.append(_generateDocumentation_1, "");
						_builder_1.append(" ");
						_builder_1.newLineIfNotEmpty();
						String _name_4 = it.getName();
						CharSequence _apply = generatePrimitive.apply(_name_4);
						_builder_1.append(_apply, "");
						_builder_1.newLineIfNotEmpty();
						return _builder_1.toString();
					};
					Iterable<String> _map_1 = IterableExtensions.map(signals, _function_4);
					String _join_1 = IterableExtensions.join(_map_1);
					String _trim_1 = _join_1.trim();
					_builder.append(_trim_1, "            ");
					_builder.newLineIfNotEmpty();
					_builder.append("        ");
					_builder.append("}");
					_builder.newLine();
				}
			}
			{
				boolean _isEmpty_1 = IterableExtensions.isEmpty(events);
				boolean _not_1 = (!_isEmpty_1);
				if (_not_1) {
					_builder.append("        ");
					_builder.append("/// <summary>Primitives for events in the ");
					String _name_4 = service.getName();
					_builder.append(_name_4, "        ");
					_builder.append(" service.</summary>");
					_builder.newLineIfNotEmpty();
					_builder.append("        ");
					_builder.append("public static class Events");
					_builder.newLine();
					_builder.append("        ");
					_builder.append("{");
					_builder.newLine();
					_builder.append("        ");
					_builder.append("    ");
					final Function1<Event, String> _function_5 = (Event it) -> {
						StringConcatenation _builder_1 = new StringConcatenation();
						CharSequence _generateDocumentation_1 = this.generateDocumentation(it);
						_builder_1.append(_generateDocumentation_1, "");
						_builder_1.append(" ");
						_builder_1.newLineIfNotEmpty();
						String _name_5 = it.getName();
						CharSequence _apply = generatePrimitive.apply(_name_5);
						_builder_1.append(_apply, "");
						_builder_1.newLineIfNotEmpty();
						return _builder_1.toString();
					};
					Iterable<String> _map_2 = IterableExtensions.map(events, _function_5);
					String _join_2 = IterableExtensions.join(_map_2);
					String _trim_2 = _join_2.trim();
					_builder.append(_trim_2, "            ");
					_builder.newLineIfNotEmpty();
					_builder.append("        ");
					_builder.append("}");
					_builder.newLine();
				}
			}
			_builder.append("    ");
			_builder.append("}");
			_builder.newLine();
			_builder.append("}");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	public CharSequence generateGeneratedCodeAttribute() {
		CharSequence _xblockexpression = null;
		{
			final String sdlVersion = this.getBuildProperty("sdl.version");
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("[System.CodeDom.Compiler.GeneratedCodeAttribute(\"sdl\", \"");
			_builder.append(sdlVersion, "");
			_builder.append("\")]");
			_builder.newLineIfNotEmpty();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	protected void generateGetMetadataImpl(final IFileSystemAccess fsa, final String root, final Service service) {
		final String serverPath = this.getServerPath(root);
		final String serverNamespacePath = this.getServiceNamespacePath(serverPath, service);
		final String serviceNamespace = this.getServiceNamespace(service);
		boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_SERVICES);
		if (_isEnabled) {
			StringConcatenation _builder = new StringConcatenation();
			_builder.append(serverNamespacePath, "");
			_builder.append("\\GetMetadataImpl.cs");
			final String fileName = _builder.toString();
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append("namespace ");
			_builder_1.append(serviceNamespace, "");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("{");
			_builder_1.newLine();
			_builder_1.append("    ");
			_builder_1.newLine();
			_builder_1.append("    ");
			CharSequence _generateWarningSnippet = this.generateWarningSnippet();
			_builder_1.append(_generateWarningSnippet, "    ");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("    ");
			_builder_1.newLine();
			_builder_1.append("    ");
			_builder_1.append("using System;");
			_builder_1.newLine();
			_builder_1.append("    ");
			_builder_1.append("using System.IO;");
			_builder_1.newLine();
			_builder_1.append("    ");
			_builder_1.append("using System.Reflection;");
			_builder_1.newLine();
			_builder_1.append("    ");
			_builder_1.append("using System.Resources;");
			_builder_1.newLine();
			_builder_1.newLine();
			_builder_1.append("    ");
			CharSequence _generateGeneratedCodeAttribute = this.generateGeneratedCodeAttribute();
			_builder_1.append(_generateGeneratedCodeAttribute, "    ");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("    ");
			_builder_1.append("public class GetMetadataImpl : IGetMetadata");
			_builder_1.newLine();
			_builder_1.append("    ");
			_builder_1.append("{");
			_builder_1.newLine();
			_builder_1.append("    \t");
			_builder_1.append("public GetMetadataOutput GetMetadata(GetMetadataInput request)");
			_builder_1.newLine();
			_builder_1.append("    \t");
			_builder_1.append("{");
			_builder_1.newLine();
			_builder_1.append("        \t");
			_builder_1.append("string format = (String.IsNullOrEmpty(request.MetadataFormat)) ? \"sd.xml\" : request.MetadataFormat;");
			_builder_1.newLine();
			_builder_1.append("        \t");
			// The metadata files are embedded through Properties\Resources.resx, under the names
			// generateResources gives them, in the resources of the project's root namespace.
			_builder_1.append("var resourceName = \"");
			String _domain = service.domain();
			_builder_1.append(_domain, "        \t");
			_builder_1.append("_");
			String _name = service.getName();
			_builder_1.append(_name, "        \t");
			_builder_1.append(".\" + format;");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("        \t");
			_builder_1.append("var resources = new ResourceManager(\"");
			String _appName = GeneratorOption.resolveProperty(this.getProperties(), "generator.app.name");
			_builder_1.append(_appName, "        \t");
			_builder_1.append(".Properties.Resources\", Assembly.GetExecutingAssembly());");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("        \t");
			_builder_1.append("string metadata = resources.GetString(resourceName);");
			_builder_1.newLine();
			_builder_1.append("        \t");
			_builder_1.append("if (metadata == null)");
			_builder_1.newLine();
			_builder_1.append("        \t");
			_builder_1.append("{");
			_builder_1.newLine();
			_builder_1.append("            \t");
			_builder_1.append("throw new FileNotFoundException(resourceName);");
			_builder_1.newLine();
			_builder_1.append("        \t");
			_builder_1.append("}");
			_builder_1.newLine();
			_builder_1.append("        \t");
			_builder_1.append("return new GetMetadataOutput(metadata);");
			_builder_1.newLine();
			_builder_1.append("    \t");
			_builder_1.append("}");
			_builder_1.newLine();
			_builder_1.append("    ");
			_builder_1.append("}");
			_builder_1.newLine();
			_builder_1.append("}");
			_builder_1.newLine();
			final CharSequence implContents = _builder_1;
			this.generateFile(fsa, fileName, implContents);
		}
	}

	@Override
	protected void generateFilesForProject(final Collection<Service> services, final IFileSystemAccess fsa, final String root) {
		boolean _isEmpty = services.isEmpty();
		if (_isEmpty) {
			return;
		}
		final Map<String, String> properties = this.getProperties();
		final String solutionName = GeneratorOption.resolveProperty(properties, "generator.app.name");
		final UUID randomUUID = UUID.randomUUID();
		final String projectGUID = randomUUID.toString().toUpperCase();
		final Map<String, String> properties_1 = this.getProperties();
		final String sourceDir = GeneratorOption.resolveProperty(properties_1, "generator.csharp.src");
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(solutionName, "");
		_builder.append(".sln");
		StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append(solutionName, "");
		_builder_1.append(".csproj");
		final CharSequence solutionContent = this.generateSolutionManifest(solutionName, _builder_1.toString(), projectGUID);
		this.generateFile(fsa, _builder.toString(), solutionContent);
		StringConcatenation _builder_2 = new StringConcatenation();
		_builder_2.append(solutionName, "");
		_builder_2.append(".csproj");
		final Collection<Service> projectServices = this.getAllProjectServices();
		final CharSequence projectContent = this.generateProjectManifest(solutionName, projectServices, sourceDir, projectGUID);
		this.generateFile(fsa, _builder_2.toString(), projectContent);
		StringConcatenation _builder_3 = new StringConcatenation();
		_builder_3.append(solutionName, "");
		_builder_3.append(".nuspec");
		final CharSequence solutionNuspecContent = this.generateNuspec();
		this.generateFile(fsa, _builder_3.toString(), solutionNuspecContent);
		StringConcatenation _builder_4 = new StringConcatenation();
		_builder_4.append("Properties\\AssemblyInfo.cs");
		final CharSequence assemblyInfoContents = this.generateAssemblyInfo();
		this.generateFile(fsa, _builder_4.toString(), assemblyInfoContents);
		boolean _isClientOnly = this.generateOnlyClient();
		boolean _not = (!_isClientOnly);
		if (_not) {
			StringConcatenation _builder_5 = new StringConcatenation();
			_builder_5.append("Properties\\Resources.Designer.cs");
			final CharSequence resourcesDesignerContents = this.generateResourcesDesigner();
			this.generateFile(fsa, _builder_5.toString(), resourcesDesignerContents);
			StringConcatenation _builder_6 = new StringConcatenation();
			_builder_6.append("Properties\\Resources.resx");
			final CharSequence resourceContents = this.generateResources(services);
			this.generateFile(fsa, _builder_6.toString(), resourceContents);
		}
	}

	private CharSequence generateProjectManifest(final String appName, final Iterable<Service> services, final String sourceDir, final String projectGUID) throws NullPointerException {
		CharSequence _xblockexpression = null;
		{
			final Function1<Service, String> _function = (Service it) -> {
				return this.getServiceNamespacePath(sourceDir, it);
			};
			final Iterable<String> sourcePaths = IterableExtensions.map(services, _function);
			final List<GeneratorOption> metadataGenerators = GeneratorOption.getMetadataGenerators();
			final Function1<GeneratorOption, String> _function_1 = (GeneratorOption it) -> {
				return ((IMetadataGenerator) it.generator).getFileExtension();
			};
			final List<String> metadataFileExtensions = ListExtensions.<GeneratorOption, String>map(metadataGenerators, _function_1);
			final Map<String, String> properties = this.getProperties();
			final String metadataPath = properties.get("generator.csharp.metadata");
			final String metadataFullPath = metadataPath.replaceAll("/", "\\\\");
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
			_builder.newLine();
			_builder.append("<Project DefaultTargets=\"Build\" ToolsVersion=\"4.0\" xmlns=\"http://schemas.microsoft.com/developer/msbuild/2003\">");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<PropertyGroup>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<Configuration Condition=\" \'$(Configuration)\' == \'\' \">Debug</Configuration>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<Platform Condition=\" \'$(Platform)\' == \'\' \">x86</Platform>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<ProductVersion>10.0.0</ProductVersion>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<SchemaVersion>2.0</SchemaVersion>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<ProjectGuid>{");
			_builder.append(projectGUID, "    ");
			_builder.append("}</ProjectGuid>");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("<OutputType>Library</OutputType>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<RootNamespace>");
			_builder.append(appName, "    ");
			_builder.append("</RootNamespace>");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("<AssemblyName>");
			_builder.append(appName, "    ");
			_builder.append("</AssemblyName>");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("</PropertyGroup>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<PropertyGroup Condition=\" \'$(Configuration)|$(Platform)\' == \'Debug|x86\' \">");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<DebugSymbols>true</DebugSymbols>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<DebugType>full</DebugType>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<Optimize>false</Optimize>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<OutputPath>bin\\Debug</OutputPath>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<DefineConstants>DEBUG;</DefineConstants>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<ErrorReport>prompt</ErrorReport>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<WarningLevel>4</WarningLevel>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<Externalconsole>true</Externalconsole>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<PlatformTarget>x86</PlatformTarget>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("</PropertyGroup>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<PropertyGroup Condition=\" \'$(Configuration)|$(Platform)\' == \'Release|x86\' \">");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<DebugType>full</DebugType>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<Optimize>true</Optimize>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<OutputPath>bin\\Release</OutputPath>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<ErrorReport>prompt</ErrorReport>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<WarningLevel>4</WarningLevel>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<Externalconsole>true</Externalconsole>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<PlatformTarget>x86</PlatformTarget>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("</PropertyGroup>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<ItemGroup>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<Reference Include=\"System\" />");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("</ItemGroup>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<ItemGroup>");
			_builder.newLine();
			{
				for(final String sourcePath : sourcePaths) {
					_builder.append("    ");
					_builder.append("<Compile Include=\"");
					_builder.append(sourcePath, "    ");
					_builder.append("*.cs\" />");
					_builder.newLineIfNotEmpty();
				}
			}
			_builder.append("    ");
			_builder.append("<Compile Include=\"Properties\\AssemblyInfo.cs\" />");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("</ItemGroup>");
			_builder.newLine();
			{
				boolean _isClientOnly = this.generateOnlyClient();
				boolean _not = (!_isClientOnly);
				if (_not) {
					_builder.append("  ");
					_builder.append("<ItemGroup>");
					_builder.newLine();
					_builder.append("  ");
					_builder.append("  ");
					_builder.append("<EmbeddedResource Include=\"Properties\\Resources.resx\" />");
					_builder.newLine();
					_builder.append("  ");
					_builder.append("</ItemGroup>");
					_builder.newLine();
					_builder.append("  ");
					_builder.append("<ItemGroup>");
					_builder.newLine();
					{
						for(final Service service : services) {
							{
								for(final String fileExtension : metadataFileExtensions) {
									_builder.append("  ");
									_builder.append("<None Include=\"");
									_builder.append(metadataFullPath, "  ");
									_builder.append("\\");
									String _name = service.getName();
									_builder.append(_name, "  ");
									_builder.append(".");
									_builder.append(fileExtension, "  ");
									_builder.append("\" />");
									_builder.newLineIfNotEmpty();
								}
							}
						}
					}
					_builder.append("  ");
					_builder.append("</ItemGroup>");
					_builder.newLine();
				}
			}
			_builder.append("  ");
			_builder.append("<Import Project=\"$(MSBuildBinPath)\\Microsoft.CSharp.targets\" />");
			_builder.newLine();
			_builder.append("</Project>");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	private CharSequence generateNuspec() {
		CharSequence _xblockexpression = null;
		{
			final Map<String, String> properties = this.getProperties();
			final String packageName = properties.get("generator.app.name");
			final Map<String, String> properties_1 = this.getProperties();
			final String packageVersion = properties_1.get("generator.app.version");
			final Map<String, String> properties_2 = this.getProperties();
			final String authors = properties_2.getOrDefault("generator.app.authors", "");
			final Map<String, String> properties_3 = this.getProperties();
			final String description = properties_3.getOrDefault("generator.app.description", "");
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("<?xml version=\"1.0\"?>");
			_builder.newLine();
			_builder.append("<package xmlns=\"http://schemas.microsoft.com/packaging/2010/07/nuspec.xsd\">");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<metadata>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<id>");
			_builder.append(packageName, "    ");
			_builder.append("</id>");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("<version>");
			_builder.append(packageVersion, "    ");
			_builder.append("</version>");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("<authors>");
			_builder.append(authors, "    ");
			_builder.append("</authors>");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("<description>");
			_builder.append(description, "    ");
			_builder.append("</description>");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("<copyright>Acme Software Ltd.</copyright>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("</metadata>");
			_builder.newLine();
			_builder.append("</package>");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	private CharSequence generateAssemblyInfo() {
		CharSequence _xblockexpression = null;
		{
			final Map<String, String> properties = this.getProperties();
			final String packageName = properties.get("generator.app.name");
			final Map<String, String> properties_1 = this.getProperties();
			final String packageVersion = properties_1.get("generator.app.version");
			final Map<String, String> properties_2 = this.getProperties();
			final String description = properties_2.getOrDefault("generator.app.description", "");
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("using System.Reflection;");
			_builder.newLine();
			_builder.append("using System.Runtime.CompilerServices;");
			_builder.newLine();
			_builder.append("using System.Runtime.InteropServices;");
			_builder.newLine();
			_builder.newLine();
			_builder.append("// General Information about an assembly is controlled through the following ");
			_builder.newLine();
			_builder.append("// set of attributes. Change these attribute values to modify the information");
			_builder.newLine();
			_builder.append("// associated with an assembly.");
			_builder.newLine();
			_builder.append("[assembly: AssemblyTitle(\"");
			_builder.append(packageName, "");
			_builder.append("\")]");
			_builder.newLineIfNotEmpty();
			_builder.append("[assembly: AssemblyDescription(\"");
			_builder.append(description, "");
			_builder.append("\")]");
			_builder.newLineIfNotEmpty();
			_builder.append("[assembly: AssemblyCompany(\"Acme Software Ltd.\")]");
			_builder.newLine();
			_builder.append("[assembly: AssemblyProduct(\"");
			_builder.append(packageName, "");
			_builder.append("\")]");
			_builder.newLineIfNotEmpty();
			_builder.append("[assembly: AssemblyCopyright(\"Copyright © ");
			SimpleDateFormat _simpleDateFormat = new SimpleDateFormat("yyyy");
			Date _date = new Date();
			String _format = _simpleDateFormat.format(_date);
			_builder.append(_format, "");
			_builder.append("\")]");
			_builder.newLineIfNotEmpty();
			_builder.newLine();
			_builder.append("[assembly: ComVisible(false)]");
			_builder.newLine();
			_builder.newLine();
			_builder.append("[assembly: AssemblyVersion(\"");
			_builder.append(packageVersion, "");
			_builder.append("\")]");
			_builder.newLineIfNotEmpty();
			_builder.append("[assembly: AssemblyFileVersion(\"");
			_builder.append(packageVersion, "");
			_builder.append("\")]");
			_builder.newLineIfNotEmpty();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	private CharSequence generateSolutionManifest(final String appName, final String projectFile, final String projectGUID) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.newLine();
		_builder.append("Microsoft Visual Studio Solution File, Format Version 11.00");
		_builder.newLine();
		_builder.append("# Visual Studio 2010        \ufeff");
		_builder.newLine();
		_builder.append("Project(\"{FAE04EC0-301F-11D3-BF4B-00C04F79EFBC}\") = \"");
		_builder.append(appName, "");
		_builder.append("\", \"");
		_builder.append(projectFile, "");
		_builder.append("\", \"{");
		_builder.append(projectGUID, "");
		_builder.append("}\"");
		_builder.newLineIfNotEmpty();
		_builder.append("EndProject");
		_builder.newLine();
		_builder.append("Global");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("GlobalSection(SolutionConfigurationPlatforms) = preSolution");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("Debug|x86 = Debug|x86");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("Release|x86 = Release|x86");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("EndGlobalSection");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("GlobalSection(ProjectConfigurationPlatforms) = postSolution");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("{");
		_builder.append(projectGUID, "        ");
		_builder.append("}.Debug|x86.ActiveCfg = Debug|x86");
		_builder.newLineIfNotEmpty();
		_builder.append("        ");
		_builder.append("{");
		_builder.append(projectGUID, "        ");
		_builder.append("}.Debug|x86.Build.0 = Debug|x86");
		_builder.newLineIfNotEmpty();
		_builder.append("        ");
		_builder.append("{");
		_builder.append(projectGUID, "        ");
		_builder.append("}.Release|x86.ActiveCfg = Release|x86");
		_builder.newLineIfNotEmpty();
		_builder.append("        ");
		_builder.append("{");
		_builder.append(projectGUID, "        ");
		_builder.append("}.Release|x86.Build.0 = Release|x86");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("EndGlobalSection");
		_builder.newLine();
		_builder.append("EndGlobal");
		_builder.newLine();
		return _builder;
	}

	private CharSequence generateResourcesDesigner() {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("//------------------------------------------------------------------------------");
		_builder.newLine();
		_builder.append("// <auto-generated>");
		_builder.newLine();
		_builder.append("//     This code was generated by a tool.");
		_builder.newLine();
		_builder.append("//     Runtime Version:4.0.30319.42000");
		_builder.newLine();
		_builder.append("//");
		_builder.newLine();
		_builder.append("//     Changes to this file may cause incorrect behavior and will be lost if");
		_builder.newLine();
		_builder.append("//     the code is regenerated.");
		_builder.newLine();
		_builder.append("// </auto-generated>");
		_builder.newLine();
		_builder.append("//------------------------------------------------------------------------------");
		_builder.newLine();
		_builder.newLine();
		_builder.append("namespace Properties {");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("using System;");
		_builder.newLine();
		_builder.append("    ");
		_builder.newLine();
		_builder.append("    ");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("/// <summary>");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("///   A strongly-typed resource class, for looking up localized strings, etc.");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("/// </summary>");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("// This class was auto-generated by the StronglyTypedResourceBuilder");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("// class via a tool like ResGen or Visual Studio.");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("// To add or remove a member, edit your .ResX file then rerun ResGen");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("// with the /str option, or rebuild your VS project.");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("[global::System.CodeDom.Compiler.GeneratedCodeAttribute(\"System.Resources.Tools.StronglyTypedResourceBuilder\", \"4.0.0.0\")]");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("[global::System.Diagnostics.DebuggerNonUserCodeAttribute()]");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("[global::System.Runtime.CompilerServices.CompilerGeneratedAttribute()]");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("internal class Resources {");
		_builder.newLine();
		_builder.append("        ");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("private static global::System.Resources.ResourceManager resourceMan;");
		_builder.newLine();
		_builder.append("        ");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("private static global::System.Globalization.CultureInfo resourceCulture;");
		_builder.newLine();
		_builder.append("        ");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("[global::System.Diagnostics.CodeAnalysis.SuppressMessageAttribute(\"Microsoft.Performance\", \"CA1811:AvoidUncalledPrivateCode\")]");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("internal Resources() {");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("        ");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("/// <summary>");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("///   Returns the cached ResourceManager instance used by this class.");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("/// </summary>");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("[global::System.ComponentModel.EditorBrowsableAttribute(global::System.ComponentModel.EditorBrowsableState.Advanced)]");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("internal static global::System.Resources.ResourceManager ResourceManager {");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("get {");
		_builder.newLine();
		_builder.append("                ");
		_builder.append("if (object.ReferenceEquals(resourceMan, null)) {");
		_builder.newLine();
		_builder.append("                    ");
		_builder.append("global::System.Resources.ResourceManager temp = new global::System.Resources.ResourceManager(\"Properties.Resources\", typeof(Resources).Assembly);");
		_builder.newLine();
		_builder.append("                    ");
		_builder.append("resourceMan = temp;");
		_builder.newLine();
		_builder.append("                ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("                ");
		_builder.append("return resourceMan;");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("        ");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("/// <summary>");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("///   Overrides the current thread\'s CurrentUICulture property for all");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("///   resource lookups using this strongly typed resource class.");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("/// </summary>");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("[global::System.ComponentModel.EditorBrowsableAttribute(global::System.ComponentModel.EditorBrowsableState.Advanced)]");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("internal static global::System.Globalization.CultureInfo Culture {");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("get {");
		_builder.newLine();
		_builder.append("                ");
		_builder.append("return resourceCulture;");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("set {");
		_builder.newLine();
		_builder.append("                ");
		_builder.append("resourceCulture = value;");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		return _builder;
	}

	private CharSequence generateResources(final Collection<Service> services) {
		CharSequence _xblockexpression = null;
		{
			final List<GeneratorOption> metadataGenerators = GeneratorOption.getMetadataGenerators();
			final Function1<GeneratorOption, String> _function = (GeneratorOption it) -> {
				return ((IMetadataGenerator) it.generator).getFileExtension();
			};
			final List<String> metadataFileExtensions = ListExtensions.<GeneratorOption, String>map(metadataGenerators, _function);
			final Map<String, String> properties = this.getProperties();
			final String metadataPath = properties.get("generator.csharp.metadata");
			final String metadataFullPath = metadataPath.replaceAll("/", "\\\\");
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
			_builder.newLine();
			_builder.append("<root>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<!-- ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("Microsoft ResX Schema ");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("Version 2.0");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("The primary goals of this format is to allow a simple XML format ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("that is mostly human readable. The generation and parsing of the ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("various data types are done through the TypeConverter classes ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("associated with the data types.");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("Example:");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("... ado.net/XML headers & schema ...");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<resheader name=\"resmimetype\">text/microsoft-resx</resheader>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<resheader name=\"version\">2.0</resheader>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<resheader name=\"reader\">System.Resources.ResXResourceReader, System.Windows.Forms, ...</resheader>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<resheader name=\"writer\">System.Resources.ResXResourceWriter, System.Windows.Forms, ...</resheader>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<data name=\"Name1\"><value>this is my long string</value><comment>this is a comment</comment></data>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<data name=\"Color1\" type=\"System.Drawing.Color, System.Drawing\">Blue</data>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<data name=\"Bitmap1\" mimetype=\"application/x-microsoft.net.object.binary.base64\">");
			_builder.newLine();
			_builder.append("        ");
			_builder.append("<value>[base64 mime encoded serialized .NET Framework object]</value>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("</data>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<data name=\"Icon1\" type=\"System.Drawing.Icon, System.Drawing\" mimetype=\"application/x-microsoft.net.object.bytearray.base64\">");
			_builder.newLine();
			_builder.append("        ");
			_builder.append("<value>[base64 mime encoded string representing a byte array form of the .NET Framework object]</value>");
			_builder.newLine();
			_builder.append("        ");
			_builder.append("<comment>This is a comment</comment>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("</data>");
			_builder.newLine();
			_builder.append("                ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("There are any number of \"resheader\" rows that contain simple ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("name/value pairs.");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("Each data row contains a name, and value. The row also contains a ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("type or mimetype. Type corresponds to a .NET class that support ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("text/value conversion through the TypeConverter architecture. ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("Classes that don\'t support this are serialized and stored with the ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("mimetype set.");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("The mimetype is used for serialized objects, and tells the ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("ResXResourceReader how to depersist the object. This is currently not ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("extensible. For a given mimetype the value must be set accordingly:");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("Note - application/x-microsoft.net.object.binary.base64 is the format ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("that the ResXResourceWriter will generate, however the reader can ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("read any of the formats listed below.");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("mimetype: application/x-microsoft.net.object.binary.base64");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("value   : The object must be serialized with ");
			_builder.newLine();
			_builder.append("            ");
			_builder.append(": System.Runtime.Serialization.Formatters.Binary.BinaryFormatter");
			_builder.newLine();
			_builder.append("            ");
			_builder.append(": and then encoded with base64 encoding.");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("mimetype: application/x-microsoft.net.object.soap.base64");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("value   : The object must be serialized with ");
			_builder.newLine();
			_builder.append("            ");
			_builder.append(": System.Runtime.Serialization.Formatters.Soap.SoapFormatter");
			_builder.newLine();
			_builder.append("            ");
			_builder.append(": and then encoded with base64 encoding.");
			_builder.newLine();
			_builder.newLine();
			_builder.append("    ");
			_builder.append("mimetype: application/x-microsoft.net.object.bytearray.base64");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("value   : The object must be serialized into a byte array ");
			_builder.newLine();
			_builder.append("            ");
			_builder.append(": using a System.ComponentModel.TypeConverter");
			_builder.newLine();
			_builder.append("            ");
			_builder.append(": and then encoded with base64 encoding.");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("-->");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<xsd:schema id=\"root\" xmlns=\"\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:msdata=\"urn:schemas-microsoft-com:xml-msdata\">");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<xsd:import namespace=\"http://www.w3.org/XML/1998/namespace\" />");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<xsd:element name=\"root\" msdata:IsDataSet=\"true\">");
			_builder.newLine();
			_builder.append("      ");
			_builder.append("<xsd:complexType>");
			_builder.newLine();
			_builder.append("        ");
			_builder.append("<xsd:choice maxOccurs=\"unbounded\">");
			_builder.newLine();
			_builder.append("          ");
			_builder.append("<xsd:element name=\"metadata\">");
			_builder.newLine();
			_builder.append("            ");
			_builder.append("<xsd:complexType>");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("<xsd:sequence>");
			_builder.newLine();
			_builder.append("                ");
			_builder.append("<xsd:element name=\"value\" type=\"xsd:string\" minOccurs=\"0\" />");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("</xsd:sequence>");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("<xsd:attribute name=\"name\" use=\"required\" type=\"xsd:string\" />");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("<xsd:attribute name=\"type\" type=\"xsd:string\" />");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("<xsd:attribute name=\"mimetype\" type=\"xsd:string\" />");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("<xsd:attribute ref=\"xml:space\" />");
			_builder.newLine();
			_builder.append("            ");
			_builder.append("</xsd:complexType>");
			_builder.newLine();
			_builder.append("          ");
			_builder.append("</xsd:element>");
			_builder.newLine();
			_builder.append("          ");
			_builder.append("<xsd:element name=\"assembly\">");
			_builder.newLine();
			_builder.append("            ");
			_builder.append("<xsd:complexType>");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("<xsd:attribute name=\"alias\" type=\"xsd:string\" />");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("<xsd:attribute name=\"name\" type=\"xsd:string\" />");
			_builder.newLine();
			_builder.append("            ");
			_builder.append("</xsd:complexType>");
			_builder.newLine();
			_builder.append("          ");
			_builder.append("</xsd:element>");
			_builder.newLine();
			_builder.append("          ");
			_builder.append("<xsd:element name=\"data\">");
			_builder.newLine();
			_builder.append("            ");
			_builder.append("<xsd:complexType>");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("<xsd:sequence>");
			_builder.newLine();
			_builder.append("                ");
			_builder.append("<xsd:element name=\"value\" type=\"xsd:string\" minOccurs=\"0\" msdata:Ordinal=\"1\" />");
			_builder.newLine();
			_builder.append("                ");
			_builder.append("<xsd:element name=\"comment\" type=\"xsd:string\" minOccurs=\"0\" msdata:Ordinal=\"2\" />");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("</xsd:sequence>");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("<xsd:attribute name=\"name\" type=\"xsd:string\" use=\"required\" msdata:Ordinal=\"1\" />");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("<xsd:attribute name=\"type\" type=\"xsd:string\" msdata:Ordinal=\"3\" />");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("<xsd:attribute name=\"mimetype\" type=\"xsd:string\" msdata:Ordinal=\"4\" />");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("<xsd:attribute ref=\"xml:space\" />");
			_builder.newLine();
			_builder.append("            ");
			_builder.append("</xsd:complexType>");
			_builder.newLine();
			_builder.append("          ");
			_builder.append("</xsd:element>");
			_builder.newLine();
			_builder.append("          ");
			_builder.append("<xsd:element name=\"resheader\">");
			_builder.newLine();
			_builder.append("            ");
			_builder.append("<xsd:complexType>");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("<xsd:sequence>");
			_builder.newLine();
			_builder.append("                ");
			_builder.append("<xsd:element name=\"value\" type=\"xsd:string\" minOccurs=\"0\" msdata:Ordinal=\"1\" />");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("</xsd:sequence>");
			_builder.newLine();
			_builder.append("              ");
			_builder.append("<xsd:attribute name=\"name\" type=\"xsd:string\" use=\"required\" />");
			_builder.newLine();
			_builder.append("            ");
			_builder.append("</xsd:complexType>");
			_builder.newLine();
			_builder.append("          ");
			_builder.append("</xsd:element>");
			_builder.newLine();
			_builder.append("        ");
			_builder.append("</xsd:choice>");
			_builder.newLine();
			_builder.append("      ");
			_builder.append("</xsd:complexType>");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("</xsd:element>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("</xsd:schema>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<resheader name=\"resmimetype\">");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<value>text/microsoft-resx</value>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("</resheader>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<resheader name=\"version\">");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<value>2.0</value>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("</resheader>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<resheader name=\"reader\">");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<value>System.Resources.ResXResourceReader, System.Windows.Forms, Version=4.0.0.0, Culture=neutral, PublicKeyToken=b77a5c561934e089</value>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("</resheader>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<resheader name=\"writer\">");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("<value>System.Resources.ResXResourceWriter, System.Windows.Forms, Version=4.0.0.0, Culture=neutral, PublicKeyToken=b77a5c561934e089</value>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("</resheader>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<assembly alias=\"System.Windows.Forms\" name=\"System.Windows.Forms, Version=4.0.0.0, Culture=neutral, PublicKeyToken=b77a5c561934e089\" />");
			_builder.newLine();
			{
				for(final Service service : services) {
					{
						for(final String fileExtension : metadataFileExtensions) {
							_builder.append("  ");
							_builder.append("<data name=\"");
							String _domain = service.domain();
							_builder.append(_domain, "  ");
							_builder.append("_");
							String _name = service.getName();
							_builder.append(_name, "  ");
							_builder.append(".");
							_builder.append(fileExtension, "  ");
							_builder.append("\" type=\"System.Resources.ResXFileRef, System.Windows.Forms\">");
							_builder.newLineIfNotEmpty();
							_builder.append("  ");
							_builder.append("  ");
							_builder.append("<value>..\\");
							_builder.append(metadataFullPath, "    ");
							_builder.append("\\");
							String _domain_1 = service.domain();
							_builder.append(_domain_1, "    ");
							_builder.append("_");
							String _name_1 = service.getName();
							_builder.append(_name_1, "    ");
							_builder.append(".");
							_builder.append(fileExtension, "    ");
							_builder.append(";System.String, mscorlib, Version=4.0.0.0, Culture=neutral</value>");
							_builder.newLineIfNotEmpty();
							_builder.append("  ");
							_builder.append("</data>");
							_builder.newLine();
						}
					}
				}
			}
			_builder.append("</root>");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	@Override
	protected void generateFilesForRecord(final Record record, final IFileSystemAccess fsa, final String root) {
		boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_RECORDS);
		boolean _not = (!_isEnabled);
		if (_not) {
			return;
		}
		final Service service = record.getService();
		final String clientPath = this.getClientPath(root);
		final String namespacePath = this.getServiceNamespacePath(clientPath, service);
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(namespacePath, "");
		_builder.append("\\");
		String _recordName = record.getRecordName();
		String _firstUpper = StringExtensions.toFirstUpper(_recordName);
		_builder.append(_firstUpper, "");
		_builder.append(".cs");
		String _documentation = record.getDocumentation();
		final Supplier<CharSequence> documenter = this.documenter(_documentation);
		final CharSequence recordSource = this.generateRecord(record, documenter);
		this.generateFile(fsa, _builder.toString(), recordSource);
	}

	@Override
	protected void generateFilesForEnumeration(final Enumeration enumeration, final IFileSystemAccess fsa, final String root) {
		boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_ENUMERATIONS);
		boolean _not = (!_isEnabled);
		if (_not) {
			return;
		}
		final Service service = enumeration.getService();
		final String clientPath = this.getClientPath(root);
		final String namespacePath = this.getServiceNamespacePath(clientPath, service);
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(namespacePath, "");
		_builder.append("\\");
		String _name = enumeration.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		_builder.append(_firstUpper, "");
		_builder.append(".cs");
		final String fileName = _builder.toString();
		final CharSequence enumerationSource = this.generateEnumeration(enumeration);
		this.generateFile(fsa, fileName, enumerationSource);
	}

	protected String getPackagePrefix() {
		Map<String, String> _properties = this.getProperties();
		return GeneratorOption.resolveProperty(_properties, "generator.csharp.namespacePrefix");
	}

	protected String getPackageBasePath() {
		String _xblockexpression = null;
		{
			final String prefix = this.getPackagePrefix();
			String tmp = null;
			if (prefix!=null) {
				tmp=prefix.replace(".", "/");
			} else {
				tmp="";
			}
			_xblockexpression = tmp;
		}
		return _xblockexpression;
	}

	protected String getServicePackage(final Service service) {
		StringConcatenation _builder = new StringConcatenation();
		String _domain = service.domain();
		final String domainNoUnderscore = _domain.replace("_", "");
		_builder.append(domainNoUnderscore, "");
		_builder.append(".");
		String _name = service.getName();
		final String nameNoUnderscore = _name.replace("_", "");
		_builder.append(nameNoUnderscore, "");
		final String name = _builder.toString();
		final String prefix = this.getPackagePrefix();
		String tmp = null;
		if (prefix!=null) {
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append(prefix, "");
			_builder_1.append(".");
			_builder_1.append(name, "");
			tmp=_builder_1.toString();
		} else {
			tmp=name;
		}
		return tmp;
	}

	protected String getServiceNamespacePath(final String root, final Service service) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(root, "");
		_builder.append("\\");
		String _namespaceBasePath = this.getNamespaceBasePath();
		_builder.append(_namespaceBasePath, "");
		_builder.append(".");
		String _domain = service.domain();
		String _firstUpper = StringExtensions.toFirstUpper(_domain);
		final String domainNoUnderscore = _firstUpper.replace("_", "");
		_builder.append(domainNoUnderscore, "");
		_builder.append(".");
		String _name = service.getName();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_name);
		final String nameNoUnderscore = _firstUpper_1.replace("_", "");
		_builder.append(nameNoUnderscore, "");
		_builder.append("\\");
		final String name = _builder.toString();
		return name;
	}

	protected CharSequence generateEnumeration(final Enumeration enumeration) {
		CharSequence _xblockexpression = null;
		{
			final Service service = enumeration.getService();
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("namespace ");
			String _serviceNamespace = this.getServiceNamespace(service);
			_builder.append(_serviceNamespace, "");
			_builder.newLineIfNotEmpty();
			_builder.append("{");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			CharSequence _generateWarningSnippet = this.generateWarningSnippet();
			_builder.append(_generateWarningSnippet, "    ");
			_builder.newLineIfNotEmpty();
			_builder.newLine();
			_builder.append("    ");
			CharSequence _generateDocumentation = this.generateDocumentation(enumeration);
			_builder.append(_generateDocumentation, "    ");
			_builder.append("public enum ");
			String _name = enumeration.getName();
			String _firstUpper = StringExtensions.toFirstUpper(_name);
			_builder.append(_firstUpper, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("{");
			_builder.newLine();
			_builder.append("        ");
			EList<EnumerationValue> _values = enumeration.getValues();
			final Function1<EnumerationValue, String> _function = (EnumerationValue it) -> {
				StringConcatenation _builder_1 = new StringConcatenation();
				CharSequence _generateDocumentation_1 = this.generateDocumentation(it);
				_builder_1.append(_generateDocumentation_1, "");
				_builder_1.newLineIfNotEmpty();
				String _name_1 = it.getName();
				_builder_1.append(_name_1, "");
				return _builder_1.toString();
			};
			List<String> _map = ListExtensions.<EnumerationValue, String>map(_values, _function);
			String _join = StringUtils.join(_map, ",\n");
			_builder.append(_join, "        ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("}");
			_builder.newLine();
			_builder.append("}");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	@Override
	protected void generateFilesForEvent(final Event event, final IFileSystemAccess fsa, final String root) {
		final Service service = event.getService();
		StringConcatenation _builder = new StringConcatenation();
		String _name = event.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		_builder.append(_firstUpper, "");
		_builder.append("Payload");
		final String eventClassName = _builder.toString();
		boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_EVENTS);
		boolean _not = (!_isEnabled);
		if (_not) {
			return;
		}
		final RecordReference payloadType = event.payload();
		final String clientPath = this.getClientPath(root);
		final String clientPackagePath = this.getServiceNamespacePath(clientPath, service);
		if ((payloadType instanceof NestedRecordReference)) {
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append(clientPackagePath, "");
			_builder_1.append(eventClassName, "");
			_builder_1.append(".cs");
			final Service eventService = event.getService();
			Record _xifexpression = null;
			RecordReference _payload = event.payload();
			boolean _tripleNotEquals = (_payload != null);
			if (_tripleNotEquals) {
				_xifexpression = _payload.record();
			}
			StringConcatenation _builder_2 = new StringConcatenation();
			_builder_2.append("Payload for ");
			_builder_2.append(eventClassName, "");
			final Supplier<CharSequence> documenter = this.documenter(_builder_2);
			final CharSequence payloadDto = this.generatePayloadDTO(eventService, _xifexpression, eventClassName, documenter);
			this.generateFile(fsa, _builder_1.toString(), payloadDto);
		}
		boolean _isEnabled_1 = this.isEnabled(GeneratorOption.GENERATE_SERVICES);
		if (_isEnabled_1) {
			StringConcatenation _builder_3 = new StringConcatenation();
			_builder_3.append("I");
			String _name_1 = event.getName();
			String _firstUpper_1 = StringExtensions.toFirstUpper(_name_1);
			_builder_3.append(_firstUpper_1, "");
			final String handlerName = _builder_3.toString();
			StringConcatenation _builder_4 = new StringConcatenation();
			_builder_4.append(clientPackagePath, "");
			_builder_4.append(handlerName, "");
			_builder_4.append(".cs");
			final CharSequence handlerSource = this.generateEventProtocol(event, handlerName);
			this.generateFile(fsa, _builder_4.toString(), handlerSource);
		}
	}

	protected CharSequence generateEventProtocol(final Event event, final String handlerName) {
		CharSequence _xblockexpression = null;
		{
			final RecordReference payload = event.payload();
			String _xifexpression = null;
			if (payload!=null) {
				_xifexpression=this.sdlTypeRefenceToCSharpType(payload);
			}
			final String nativeInputType = _xifexpression;
			String _name = event.getName();
			final String requestName = _name;
			final EClass eClass = event.eClass();
			final String endpointKind = eClass.getName();
			final Service service = event.getService();
			final CharSequence documentation = this.generateDocumentation(event);
			_xblockexpression = this.generateMessageHandler(handlerName, requestName, null, "payload", nativeInputType, null, service, endpointKind, documentation);
		}
		return _xblockexpression;
	}

	public Supplier<CharSequence> documenter(final CharSequence documentation) {
		final Supplier<CharSequence> _function = () -> {
			CharSequence _elvis = null;
			if (documentation != null) {
				_elvis = documentation;
			} else {
				_elvis = "TBD";
			}
			final List<CharSequence> documentationCommentLines = Arrays.<CharSequence>asList(_elvis);
			return this.generateXMLDoc(documentationCommentLines);
		};
		return _function;
	}

	@Override
	protected void generateFilesForCommand(final Command command, final int version, final IFileSystemAccess fsa, final String root) {
		boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_COMMANDS);
		boolean _not = (!_isEnabled);
		if (_not) {
			return;
		}
		final Service service = command.getService();
		final InputRecordReference inputType = command.getInput();
		final OutputRecordReference outputType = command.getOutput();
		final ErrorOutputRecordReference errorType = command.getError();
		final String serverPath = this.getServerPath(root);
		final String serverPackagePath = this.getServiceNamespacePath(serverPath, service);
		final String clientPath = this.getClientPath(root);
		final String clientPackagePath = this.getServiceNamespacePath(clientPath, service);
		if ((inputType instanceof NestedRecordReference)) {
			final Record inputRecord = inputType.record();
			boolean _isEntityRecord = (inputRecord instanceof EntityRecord);
			boolean _not_1 = (!_isEntityRecord);
			if (_not_1) {
				StringConcatenation _builder = new StringConcatenation();
				_builder.append(clientPackagePath, "");
				String _name = command.getName();
				String _firstUpper = StringExtensions.toFirstUpper(_name);
				_builder.append(_firstUpper, "");
				_builder.append("Input.cs");
				final Record inputRecord_1 = inputType.record();
				StringConcatenation _builder_1 = new StringConcatenation();
				_builder_1.append("Input payload for command ");
				String _name_1 = command.getName();
				_builder_1.append(_name_1, "");
				final Supplier<CharSequence> documenter = this.documenter(_builder_1);
				final CharSequence recordSource = this.generateRecord(inputRecord_1, documenter);
				this.generateFile(fsa, _builder.toString(), recordSource);
			}
		}
		if ((outputType instanceof NestedRecordReference)) {
			final Record outputRecord = outputType.record();
			boolean _isEntityRecord_1 = (outputRecord instanceof EntityRecord);
			boolean _not_2 = (!_isEntityRecord_1);
			if (_not_2) {
				StringConcatenation _builder_2 = new StringConcatenation();
				_builder_2.append(clientPackagePath, "");
				String _name_2 = command.getName();
				String _firstUpper_1 = StringExtensions.toFirstUpper(_name_2);
				_builder_2.append(_firstUpper_1, "");
				_builder_2.append("Output.cs");
				final Record outputRecord_1 = outputType.record();
				StringConcatenation _builder_3 = new StringConcatenation();
				_builder_3.append("Output payload for command ");
				String _name_3 = command.getName();
				_builder_3.append(_name_3, "");
				final Supplier<CharSequence> documenter_1 = this.documenter(_builder_3);
				final CharSequence recordSource_1 = this.generateRecord(outputRecord_1, documenter_1);
				this.generateFile(fsa, _builder_2.toString(), recordSource_1);
			}
		}
		boolean _tripleNotEquals = (!Objects.equal(errorType, null));
		if (_tripleNotEquals) {
			StringConcatenation _builder_4 = new StringConcatenation();
			_builder_4.append(clientPackagePath, "");
			String _name_4 = command.getName();
			String _firstUpper_2 = StringExtensions.toFirstUpper(_name_4);
			_builder_4.append(_firstUpper_2, "");
			_builder_4.append("Error.cs");
			final Record errorRecord = errorType.record();
			StringConcatenation _builder_5 = new StringConcatenation();
			_builder_5.append("Error payload for command ");
			String _name_5 = command.getName();
			_builder_5.append(_name_5, "");
			final Supplier<CharSequence> documenter_2 = this.documenter(_builder_5);
			final CharSequence recordSource_2 = this.generateRecord(errorRecord, documenter_2);
			this.generateFile(fsa, _builder_4.toString(), recordSource_2);
		}
		boolean _isEnabled_1 = this.isEnabled(GeneratorOption.GENERATE_SERVICES);
		if (_isEnabled_1) {
			StringConcatenation _builder_6 = new StringConcatenation();
			_builder_6.append("I");
			String _name_6 = command.getName();
			String _firstUpper_3 = StringExtensions.toFirstUpper(_name_6);
			_builder_6.append(_firstUpper_3, "");
			final String handlerName = _builder_6.toString();
			StringConcatenation _builder_7 = new StringConcatenation();
			_builder_7.append(serverPackagePath, "");
			_builder_7.append(handlerName, "");
			_builder_7.append(".cs");
			final CharSequence handlerSource = this.generateCommandProtocol(command, handlerName);
			this.generateFile(fsa, _builder_7.toString(), handlerSource);
		}
	}

	protected CharSequence generateSignalProtocol(final Signal command) {
		CharSequence _xblockexpression = null;
		{
			final RecordReference payload = command.payload();
			String _xifexpression = null;
			if (payload!=null) {
				_xifexpression=this.sdlTypeRefenceToCSharpType(payload);
			}
			final String cSharpInputType = _xifexpression;
			String _name = command.getName();
			final String requestName = _name;
			final EClass eClass = command.eClass();
			final String endpointKind = eClass.getName();
			final Service service = command.getService();
			final CharSequence documentation = this.generateDocumentation(command);
			_xblockexpression = this.generateHandlerDescription(requestName, null, "payload", cSharpInputType, null, service, endpointKind, documentation);
		}
		return _xblockexpression;
	}

	protected CharSequence generateHandlerDescription(final String requestName, final String responseName, final String requestParameterName, final String cSharpInputType, final String cSharpOutputType, final Service service, final String commandKind, final CharSequence documentation) {
		CharSequence _xblockexpression = null;
		{
			String _elvis = null;
			if (requestParameterName != null) {
				_elvis = requestParameterName;
			} else {
				_elvis = requestName;
			}
			final String parameterName = _elvis;
			final String commandClassName = StringExtensions.toFirstUpper(requestName);
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("namespace ");
			String _serviceNamespace = this.getServiceNamespace(service);
			_builder.append(_serviceNamespace, "");
			_builder.newLineIfNotEmpty();
			_builder.append("{");
			_builder.newLine();
			_builder.newLine();
			_builder.append("    ");
			CharSequence _generateWarningSnippet = this.generateWarningSnippet();
			_builder.append(_generateWarningSnippet, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append(documentation, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("\t");
			CharSequence _generateGeneratedCodeAttribute = this.generateGeneratedCodeAttribute();
			_builder.append(_generateGeneratedCodeAttribute, "\t");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("public interface ");
			_builder.append(commandClassName, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("{");
			_builder.newLine();
			_builder.append("    \t");
			_builder.newLine();
			_builder.append("        ");
			{
				if (cSharpOutputType!=null) {
					_builder.append(cSharpOutputType, "        ");
				} else {
					_builder.append("void");
				}
			}
			_builder.append(" ");
			String _firstLower = StringExtensions.toFirstLower(requestName);
			_builder.append(_firstLower, "        ");
			_builder.append("(");
			{
				if (cSharpInputType!=null) {
					_builder.append(cSharpInputType, "        ");
					_builder.append(" ");
					_builder.append(parameterName, "        ");
				}
			}
			_builder.append(");");
			_builder.newLineIfNotEmpty();
			_builder.append("        ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("}");
			_builder.newLine();
			_builder.newLine();
			_builder.append("}");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	protected CharSequence generateCommandProtocol(final Command command, final String handlerName) {
		CharSequence _xblockexpression = null;
		{
			String _inputType = this.inputType(command);
			final String nativeInputType = this.toClassifiedFirstUpper(_inputType);
			String _outputType = this.outputType(command);
			final String nativeOutputType = this.toClassifiedFirstUpper(_outputType);
			String _name = command.getName();
			final String requestName = _name;
			StringConcatenation _builder = new StringConcatenation();
			String _name_1 = command.getName();
			_builder.append(_name_1, "");
			_builder.append("Response");
			final String responseName = _builder.toString();
			final EClass eClass = command.eClass();
			final String endpointKind = eClass.getName();
			final Service service = command.getService();
			final CharSequence documentation = this.generateDocumentation(command);
			_xblockexpression = this.generateMessageHandler(handlerName, requestName, responseName, "request", nativeInputType, nativeOutputType, service, endpointKind, documentation);
		}
		return _xblockexpression;
	}

	@Override
	protected void generateFilesForSignal(final Signal signal, final int version, final IFileSystemAccess fsa, final String root) {
		boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_SIGNALS);
		boolean _not = (!_isEnabled);
		if (_not) {
			return;
		}
		final Service service = signal.getService();
		final RecordReference payloadType = signal.payload();
		final String clientPath = this.getClientPath(root);
		final String clientPackagePath = this.getServiceNamespacePath(clientPath, service);
		final String serverPath = this.getServerPath(root);
		final String implPackagePath = this.getServiceNamespacePath(serverPath, service);
		if ((payloadType instanceof NestedRecordReference)) {
			final RecordReference payload = signal.payload();
			final Record payloadRecord = payload.record();
			final String recordClassName = this.slottedTypeToCSharpType(payloadRecord);
			StringConcatenation _builder = new StringConcatenation();
			_builder.append(clientPackagePath, "");
			_builder.append(recordClassName, "");
			_builder.append(".cs");
			final Record payloadRecord_1 = ((NestedRecordReference) payloadType).record();
			final CharSequence payloadSource = this.generateRecord(payloadRecord_1);
			this.generateFile(fsa, _builder.toString(), payloadSource);
		}
		boolean _and = false;
		boolean _isClientOnly = this.generateOnlyClient();
		boolean _not_1 = (!_isClientOnly);
		if (!_not_1) {
			_and = false;
		} else {
			boolean _isEnabled_1 = this.isEnabled(GeneratorOption.GENERATE_SERVICES);
			_and = (_not_1 && _isEnabled_1);
		}
		if (_and) {
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append(implPackagePath, "");
			String _name = signal.getName();
			String _firstUpper = StringExtensions.toFirstUpper(_name);
			_builder_1.append(_firstUpper, "");
			_builder_1.append(".cs");
			final CharSequence handlerSource = this.generateSignalProtocol(signal);
			this.generateFile(fsa, _builder_1.toString(), handlerSource);
		}
	}

	protected CharSequence generateSignalProtocol(final Signal signal, final String handlerName) {
		CharSequence _xblockexpression = null;
		{
			final RecordReference payload = signal.payload();
			String _xifexpression = null;
			if (payload!=null) {
				_xifexpression=this.sdlTypeRefenceToCSharpType(payload);
			}
			final String nativeInputType = _xifexpression;
			String _name = signal.getName();
			final String requestName = _name;
			final EClass eClass = signal.eClass();
			final String endpointKind = eClass.getName();
			final Service service = signal.getService();
			final CharSequence documentation = this.generateDocumentation(signal);
			_xblockexpression = this.generateMessageHandler(handlerName, requestName, null, "payload", nativeInputType, null, service, endpointKind, documentation);
		}
		return _xblockexpression;
	}

	protected CharSequence generateMessageHandler(final String handlerName, final String requestName, final String responseName, final String requestParameterName, final String nativeInputType, final String nativeOutputType, final Service service, final String commandKind, final CharSequence documentation) {
		CharSequence _xblockexpression = null;
		{
			String _elvis = null;
			if (requestParameterName != null) {
				_elvis = requestParameterName;
			} else {
				_elvis = requestName;
			}
			final String parameterName = _elvis;
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("namespace ");
			String _serviceNamespace = this.getServiceNamespace(service);
			_builder.append(_serviceNamespace, "");
			_builder.newLineIfNotEmpty();
			_builder.append("{");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			CharSequence _generateWarningSnippet = this.generateWarningSnippet();
			_builder.append(_generateWarningSnippet, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("/// <summary> Handler interface for ");
			_builder.append(requestName, "    ");
			_builder.append(".</summary>");
			_builder.newLineIfNotEmpty();
			_builder.append("\t");
			CharSequence _generateGeneratedCodeAttribute = this.generateGeneratedCodeAttribute();
			_builder.append(_generateGeneratedCodeAttribute, "\t");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("public interface ");
			_builder.append(handlerName, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("{");
			_builder.newLine();
			_builder.append("    \t");
			_builder.newLine();
			_builder.append("        ");
			_builder.append(documentation, "        ");
			_builder.newLineIfNotEmpty();
			_builder.append("        ");
			{
				if (nativeOutputType!=null) {
					_builder.append(nativeOutputType, "        ");
				} else {
					_builder.append("void");
				}
			}
			_builder.append(" ");
			String _firstUpper = StringExtensions.toFirstUpper(requestName);
			_builder.append(_firstUpper, "        ");
			_builder.append("(");
			{
				if (nativeInputType!=null) {
					_builder.append(nativeInputType, "        ");
					_builder.append(" ");
					_builder.append(parameterName, "        ");
				}
			}
			_builder.append(");");
			_builder.newLineIfNotEmpty();
			_builder.append("        ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("}");
			_builder.newLine();
			_builder.append("}");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	@Override
	protected void generateCommonFilesForEntities(final Collection<Entity> entities, final IFileSystemAccess fsa, final String root) {
	}

	@Override
	protected void generateFilesForEntity(final Entity entity, final IFileSystemAccess fsa, final String root) {
		boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_ENTITIES);
		boolean _not = (!_isEnabled);
		if (_not) {
			return;
		}
		String _name = entity.getName();
		final String entityNameToUpper = StringExtensions.toFirstUpper(_name);
		final Service service = entity.getService();
		final String clientPath = this.getClientPath(root);
		final String namespacePath = this.getServiceNamespacePath(clientPath, service);
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(namespacePath, "");
		_builder.append("\\");
		_builder.append(entityNameToUpper, "");
		_builder.append(".cs");
		final String fileName = _builder.toString();
		final CharSequence entitySource = this.generateEntity(entity);
		this.generateFile(fsa, fileName, entitySource);
		boolean _hasInternationalizableSlots = this.getHasInternationalizableSlots(entity);
		if (_hasInternationalizableSlots) {
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append(namespacePath, "");
			_builder_1.append("\\");
			_builder_1.append(entityNameToUpper, "");
			_builder_1.append("I18n.cs");
			final String fileName1 = _builder_1.toString();
			final CharSequence i18nEntitySource = this.generateEntityI18n(entity);
			this.generateFile(fsa, fileName1, i18nEntitySource);
		}
	}

	protected CharSequence generateEntity(final Entity entity) {
		CharSequence _xblockexpression = null;
		{
			final Slot entityId = entity.entityId();
			final CharSequence idType = this.toCSharpType(entityId);
			String _name = entity.getName();
			final String entityNameToUpper = StringExtensions.toFirstUpper(_name);
			StringConcatenation _builder = new StringConcatenation();
			String _name_1 = entity.getName();
			String _firstLower = StringExtensions.toFirstLower(_name_1);
			_builder.append(_firstLower, "");
			_builder.append("Id");
			final String idName = _builder.toString();
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append("namespace ");
			Service _service = entity.getService();
			String _serviceNamespace = this.getServiceNamespace(_service);
			_builder_1.append(_serviceNamespace, "");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("{");
			_builder_1.newLine();
			_builder_1.append("    ");
			_builder_1.newLine();
			_builder_1.append("    ");
			CharSequence _generateWarningSnippet = this.generateWarningSnippet();
			_builder_1.append(_generateWarningSnippet, "    ");
			_builder_1.newLineIfNotEmpty();
			_builder_1.newLine();
			_builder_1.append("    ");
			_builder_1.append("using System;");
			_builder_1.newLine();
			_builder_1.append("    ");
			_builder_1.append("using System.Collections;");
			_builder_1.newLine();
			_builder_1.append("    ");
			_builder_1.append("using System.Collections.Generic;");
			_builder_1.newLine();
			_builder_1.append("    ");
			_builder_1.newLine();
			_builder_1.append("    ");
			CharSequence _generateDocumentation = this.generateDocumentation(entity);
			_builder_1.append(_generateDocumentation, "    ");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("    ");
			CharSequence _generateGeneratedCodeAttribute = this.generateGeneratedCodeAttribute();
			_builder_1.append(_generateGeneratedCodeAttribute, "    ");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("    ");
			_builder_1.append("public class ");
			_builder_1.append(entityNameToUpper, "    ");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("    ");
			_builder_1.append("{");
			_builder_1.newLine();
			_builder_1.append("        ");
			_builder_1.newLine();
			_builder_1.append("        ");
			_builder_1.append("///<summary>Identifier for id-based queries/actions involving ");
			_builder_1.append(entityNameToUpper, "        ");
			_builder_1.append(".</summary>");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("        ");
			_builder_1.append("public class Id");
			_builder_1.newLine();
			_builder_1.append("        ");
			_builder_1.append("{");
			_builder_1.newLine();
			_builder_1.append("            ");
			_builder_1.append("///<summary>The value of the identifier of the object of interest.</summary>");
			_builder_1.newLine();
			_builder_1.append("            ");
			_builder_1.append("public ");
			_builder_1.append(idType, "            ");
			_builder_1.append(" IdValue { get; set; }");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("            ");
			_builder_1.append("///<summary>A convenience accessor for the value of the id property.</summary>");
			_builder_1.newLine();
			_builder_1.append("            ");
			_builder_1.append("public ");
			_builder_1.append(idType, "            ");
			_builder_1.append(" Get");
			String _firstUpper = StringExtensions.toFirstUpper(idName);
			_builder_1.append(_firstUpper, "            ");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("            ");
			_builder_1.append("{");
			_builder_1.newLine();
			_builder_1.append("                ");
			_builder_1.append("get { return IdValue; }");
			_builder_1.newLine();
			_builder_1.append("            ");
			_builder_1.append("}");
			_builder_1.newLine();
			_builder_1.append("        ");
			_builder_1.append("}");
			_builder_1.newLine();
			_builder_1.append("        ");
			_builder_1.newLine();
			_builder_1.append("        ");
			_builder_1.append("///<summary>Paged results for queries involving ");
			_builder_1.append(entityNameToUpper, "        ");
			_builder_1.append(".</summary>");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("        ");
			_builder_1.append("public class PagedResults");
			_builder_1.newLine();
			_builder_1.append("        ");
			_builder_1.append("{");
			_builder_1.newLine();
			_builder_1.append("            ");
			_builder_1.append("///<summary>The contents of the query.</summary>");
			_builder_1.newLine();
			_builder_1.append("            ");
			_builder_1.append("public IList<");
			_builder_1.append(entityNameToUpper, "            ");
			_builder_1.append("> Contents { get; set; }");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("        ");
			_builder_1.append("}");
			_builder_1.newLine();
			_builder_1.append("        ");
			_builder_1.newLine();
			_builder_1.append("        ");
			_builder_1.append("///<summary>Paged request for queries involving ");
			_builder_1.append(entityNameToUpper, "        ");
			_builder_1.append(".</summary>                    ");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("        ");
			_builder_1.append("public class PageRequest");
			_builder_1.newLine();
			_builder_1.append("        ");
			_builder_1.append("{");
			_builder_1.newLine();
			_builder_1.append("        ");
			_builder_1.newLine();
			_builder_1.append("            ");
			_builder_1.append("///<summary>The optional offset for the request.</summary>");
			_builder_1.newLine();
			_builder_1.append("            ");
			_builder_1.append("public long? Offset { get; set; }");
			_builder_1.newLine();
			_builder_1.append("            ");
			_builder_1.newLine();
			_builder_1.append("            ");
			_builder_1.append("///<summary>The optional size limit for the response.</summary>");
			_builder_1.newLine();
			_builder_1.append("            ");
			_builder_1.append("public int? Size { get; set; }");
			_builder_1.newLine();
			_builder_1.append("        ");
			_builder_1.append("}");
			_builder_1.newLine();
			_builder_1.append("        ");
			_builder_1.newLine();
			_builder_1.append("        ");
			Slot _entityId = entity.entityId();
			CharSequence _generateSlot = this.generateSlot(_entityId);
			_builder_1.append(_generateSlot, "        ");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("        ");
			Iterable<Slot> _regularSlots = this.getRegularSlots(entity);
			final Function1<Slot, CharSequence> _function = (Slot it) -> {
				return this.generateSlot(it);
			};
			Iterable<CharSequence> _map = IterableExtensions.map(_regularSlots, _function);
			String _join = StringUtils.join(_map, "\n");
			_builder_1.append(_join, "        ");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("        ");
			_builder_1.newLine();
			_builder_1.append("        ");
			CharSequence _generateConstructors = this.generateConstructors(entity, entityNameToUpper);
			_builder_1.append(_generateConstructors, "        ");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("        ");
			_builder_1.newLine();
			{
				boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_VALIDATORS);
				if (_isEnabled) {
					_builder_1.append("        ");
					_builder_1.append("public virtual void Validate()");
					_builder_1.newLine();
					_builder_1.append("        ");
					_builder_1.append("{");
					_builder_1.newLine();
					_builder_1.append("        ");
					_builder_1.append("\t");
					_builder_1.append("Validate(new ArrayList());");
					_builder_1.newLine();
					_builder_1.append("        ");
					_builder_1.append("}");
					_builder_1.newLine();
					_builder_1.append("        ");
					_builder_1.newLine();
					_builder_1.append("        ");
					_builder_1.append("internal virtual void Validate(IList validated)");
					_builder_1.newLine();
					_builder_1.append("        ");
					_builder_1.append("{");
					_builder_1.newLine();
					_builder_1.append("        ");
					_builder_1.append("    ");
					Service _service_1 = entity.getService();
					final String validatorClassName = this.getValidatorClassName(_service_1);
					_builder_1.append(validatorClassName, "            ");
					_builder_1.append(".Validate(this, validated);");
					_builder_1.newLineIfNotEmpty();
					_builder_1.append("        ");
					_builder_1.append("}");
					_builder_1.newLine();
				}
			}
			_builder_1.append("    ");
			_builder_1.append("}");
			_builder_1.newLine();
			_builder_1.append("}");
			_builder_1.newLine();
			_xblockexpression = _builder_1;
		}
		return _xblockexpression;
	}

	protected CharSequence generateEntityI18n(final Entity entity) {
		CharSequence _xblockexpression = null;
		{
			String _name = entity.getName();
			final String entityNameToUpper = StringExtensions.toFirstUpper(_name);
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("namespace ");
			Service _service = entity.getService();
			String _serviceNamespace = this.getServiceNamespace(_service);
			_builder.append(_serviceNamespace, "");
			_builder.newLineIfNotEmpty();
			_builder.append("{");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			CharSequence _generateWarningSnippet = this.generateWarningSnippet();
			_builder.append(_generateWarningSnippet, "    ");
			_builder.newLineIfNotEmpty();
			_builder.newLine();
			_builder.append("    ");
			_builder.append("using System;");
			_builder.newLine();
			{
				EList<Slot> _slots = entity.getSlots();
				final Function1<Slot, Boolean> _function = (Slot it) -> {
					return Boolean.valueOf(it.isMultivalued());
				};
				boolean _exists = IterableExtensions.exists(_slots, _function);
				if (_exists) {
					_builder.append("    ");
					_builder.append("using System.Collections.Generic;");
					_builder.newLine();
				}
			}
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("/**");
			_builder.newLine();
			_builder.append("     ");
			_builder.append("* Campos internacionalizáveis da entidade ");
			_builder.append(entityNameToUpper, "     ");
			_builder.append(".");
			_builder.newLineIfNotEmpty();
			_builder.append("     ");
			_builder.append("* @see {@link ");
			_builder.append(entityNameToUpper, "     ");
			_builder.append("}");
			_builder.newLineIfNotEmpty();
			_builder.append("     ");
			_builder.append("*/");
			_builder.newLine();
			_builder.append("\t");
			CharSequence _generateGeneratedCodeAttribute = this.generateGeneratedCodeAttribute();
			_builder.append(_generateGeneratedCodeAttribute, "\t");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("public class ");
			_builder.append(entityNameToUpper, "    ");
			_builder.append("I18n");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("{");
			_builder.newLine();
			_builder.append("        ");
			_builder.newLine();
			_builder.append("        ");
			Iterable<Slot> _internationalizableSlots = this.getInternationalizableSlots(entity);
			final Function1<Slot, CharSequence> _function_1 = (Slot it) -> {
				return this.generateSlot(it);
			};
			Iterable<CharSequence> _map = IterableExtensions.map(_internationalizableSlots, _function_1);
			String _join = StringUtils.join(_map, "\n");
			_builder.append(_join, "        ");
			_builder.newLineIfNotEmpty();
			_builder.append("        ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("}");
			_builder.newLine();
			_builder.append("}");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	protected CharSequence generateRecord(final Record record, final Supplier<CharSequence> documenter) {
		final Service service = record.getService();
		return this.generatePayloadDTO(service, record, null, documenter);
	}

	protected String getNamespacePrefix() {
		Map<String, String> _properties = this.getProperties();
		return GeneratorOption.resolveProperty(_properties, "generator.csharp.namespacePrefix");
	}

	protected String getNamespaceBasePath() {
		String _xblockexpression = null;
		{
			final String prefix = this.getNamespacePrefix();
			String tmp = null;
			if (prefix!=null) {
				tmp=prefix;
			} else {
				tmp="";
			}
			_xblockexpression = tmp;
		}
		return _xblockexpression;
	}

	protected String getServiceNamespace(final Service service) {
		StringConcatenation _builder = new StringConcatenation();
		String _domain = service.domain();
		String _firstUpper = StringExtensions.toFirstUpper(_domain);
		final String domainNoUnderscore = _firstUpper.replace("_", "");
		_builder.append(domainNoUnderscore, "");
		_builder.append(".");
		String _name = service.getName();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_name);
		final String nameNoUnderscore = _firstUpper_1.replace("_", "");
		_builder.append(nameNoUnderscore, "");
		final String name = _builder.toString();
		final String prefix = this.getNamespacePrefix();
		String tmp = null;
		if (prefix!=null) {
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append(prefix, "");
			_builder_1.append(".");
			_builder_1.append(name, "");
			tmp=_builder_1.toString();
		} else {
			tmp=name;
		}
		return tmp;
	}

	protected CharSequence generatePayloadDTO(final Service service, final Record record, final String customClassName, final Supplier<CharSequence> documenter) {
		CharSequence _xblockexpression = null;
		{
			String _elvis = null;
			if (customClassName == null) {
				_elvis = this.slottedTypeToCSharpType(record);
			} else {
				_elvis = customClassName;
			}
			final String csharpClassName = _elvis;
			String _xifexpression = null;
			boolean _hasSuperType = record.hasSuperType();
			if (_hasSuperType) {
				PublicRecord _superType = record.getSuperType();
				_xifexpression = this.slottedTypeToCSharpType(_superType);
			}
			final String superClass = _xifexpression;
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("namespace ");
			Service _service = record.getService();
			String _serviceNamespace = this.getServiceNamespace(_service);
			_builder.append(_serviceNamespace, "");
			_builder.newLineIfNotEmpty();
			_builder.append("{");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			CharSequence _generateWarningSnippet = this.generateWarningSnippet();
			_builder.append(_generateWarningSnippet, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("using System;");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("using System.Collections;");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("using System.Collections.Generic;");
			_builder.newLine();
			_builder.append("    \t\t\t");
			_builder.newLine();
			{
				boolean _tripleNotEquals = (documenter != null);
				if (_tripleNotEquals) {
					_builder.append("    ");
					CharSequence _apply = documenter.get();
					_builder.append(_apply, "    ");
					_builder.newLineIfNotEmpty();
				}
			}
			_builder.append("    ");
			CharSequence _generateGeneratedCodeAttribute = this.generateGeneratedCodeAttribute();
			_builder.append(_generateGeneratedCodeAttribute, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("public class ");
			_builder.append(csharpClassName, "    ");
			{
				if (superClass!=null) {
					_builder.append(" : ");
					_builder.append(superClass, "    ");
				}
			}
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("{");
			_builder.newLine();
			_builder.append("        ");
			_builder.newLine();
			_builder.append("        ");
			EList<Slot> _ownSlots = record.getOwnSlots();
			final Function1<Slot, CharSequence> _function = (Slot it) -> {
				return this.generateSlot(it);
			};
			List<CharSequence> _map = ListExtensions.<Slot, CharSequence>map(_ownSlots, _function);
			String _join = StringUtils.join(_map, "\n");
			_builder.append(_join, "        ");
			_builder.newLineIfNotEmpty();
			_builder.append("        ");
			_builder.newLine();
			_builder.append("        ");
			CharSequence _generateConstructors = this.generateConstructors(record, csharpClassName);
			_builder.append(_generateConstructors, "        ");
			_builder.newLineIfNotEmpty();
			_builder.append("        ");
			_builder.newLine();
			{
				boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_VALIDATORS);
				if (_isEnabled) {
					_builder.append("        ");
					_builder.append("public ");
					{
						if (superClass!=null) {
							_builder.append("override");
						} else {
							_builder.append("virtual");
						}
					}
					_builder.append(" void Validate()");
					_builder.newLineIfNotEmpty();
					_builder.append("        ");
					_builder.append("{");
					_builder.newLine();
					_builder.append("        ");
					_builder.append("\t");
					_builder.append("Validate(new ArrayList());");
					_builder.newLine();
					_builder.append("        ");
					_builder.append("}");
					_builder.newLine();
					_builder.append("        ");
					_builder.newLine();
					_builder.append("        ");
					_builder.append("internal ");
					{
						if (superClass!=null) {
							_builder.append("override");
						} else {
							_builder.append("virtual");
						}
					}
					_builder.append(" void Validate(IList validated)");
					_builder.newLineIfNotEmpty();
					_builder.append("        ");
					_builder.append("{");
					_builder.newLine();
					_builder.append("        ");
					_builder.append("    ");
					final String validatorClassName = this.getValidatorClassName(service);
					_builder.append(validatorClassName, "            ");
					_builder.append(".Validate(this, validated);");
					_builder.newLineIfNotEmpty();
					_builder.append("        ");
					_builder.append("}");
					_builder.newLine();
				}
			}
			_builder.append("    ");
			_builder.append("}");
			_builder.newLine();
			_builder.append("}");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	public CharSequence generateRecord(final Record record) {
		final Service service = record.getService();
		return this.generatePayloadDTO(service, record, null);
	}

	/**
	 * Generate the payload constructors.
	 */
	private CharSequence generateConstructors(final Slotted slotted, final String className) {
		CharSequence _xblockexpression = null;
		{
			EList<Slot> _slots = slotted.getSlots();
			final Function1<Slot, Boolean> _function = (Slot it) -> {
				return Boolean.valueOf(it.required());
			};
			Iterable<Slot> _filter = IterableExtensions.filter(_slots, _function);
			final List<Slot> inheritedRequired = IterableExtensions.<Slot>toList(_filter);
			EList<Slot> _ownSlots = slotted.getOwnSlots();
			inheritedRequired.removeAll(_ownSlots);
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("/// <summary>");
			_builder.newLine();
			_builder.append("/// Constructor for ");
			_builder.append(className, "");
			_builder.newLineIfNotEmpty();
			_builder.append("/// </summary>");
			_builder.newLine();
			{
				EList<Slot> _slots_1 = slotted.getSlots();
				final Function1<Slot, Boolean> _function_1 = (Slot it) -> {
					return Boolean.valueOf(it.required());
				};
				Iterable<Slot> _filter_1 = IterableExtensions.filter(_slots_1, _function_1);
				for(final Slot slot : _filter_1) {
					_builder.append("/// <param name=\"");
					String _name = slot.getName();
					_builder.append(_name, "");
					_builder.append("\">");
					_builder.newLineIfNotEmpty();
					CharSequence _generateDocumentation = this.generateDocumentation(slot);
					_builder.append(_generateDocumentation, "");
					_builder.newLineIfNotEmpty();
					_builder.append("/// </param>");
					_builder.newLine();
				}
			}
			_builder.append("public ");
			_builder.append(className, "");
			_builder.append("(");
			EList<Slot> _slots_2 = slotted.getSlots();
			final Function1<Slot, Boolean> _function_2 = (Slot it) -> {
				return Boolean.valueOf(it.required());
			};
			Iterable<Slot> _filter_2 = IterableExtensions.filter(_slots_2, _function_2);
			final Function1<Slot, String> _function_3 = (Slot it) -> {
				StringConcatenation _builder_1 = new StringConcatenation();
				CharSequence _cSharpType = this.toCSharpType(it);
				_builder_1.append(_cSharpType, "");
				_builder_1.append(" ");
				String _name_1 = it.getName();
				_builder_1.append(_name_1, "");
				return _builder_1.toString();
			};
			Iterable<String> _map = IterableExtensions.map(_filter_2, _function_3);
			String _join = StringUtils.join(_map, ", ");
			_builder.append(_join, "");
			_builder.append(")");
			{
				boolean _isEmpty = inheritedRequired.isEmpty();
				boolean _not = (!_isEmpty);
				if (_not) {
					_builder.append(" : base(");
					final Function1<Slot, String> _function_4 = (Slot it) -> {
						return it.getName();
					};
					List<String> _map_1 = ListExtensions.<Slot, String>map(inheritedRequired, _function_4);
					String _join_1 = StringUtils.join(_map_1, ", ");
					_builder.append(_join_1, "");
					_builder.append(")");
				}
			}
			_builder.newLineIfNotEmpty();
			_builder.append("{");
			_builder.newLine();
			_builder.append("    ");
			EList<Slot> _ownSlots_1 = slotted.getOwnSlots();
			final Function1<Slot, Boolean> _function_5 = (Slot it) -> {
				return Boolean.valueOf(it.required());
			};
			Iterable<Slot> _filter_3 = IterableExtensions.filter(_ownSlots_1, _function_5);
			final Function1<Slot, String> _function_6 = (Slot it) -> {
				StringConcatenation _builder_1 = new StringConcatenation();
				_builder_1.append("this.");
				String _name_1 = it.getName();
				String _firstUpper = StringExtensions.toFirstUpper(_name_1);
				_builder_1.append(_firstUpper, "");
				_builder_1.append(" = ");
				String _name_2 = it.getName();
				_builder_1.append(_name_2, "");
				_builder_1.append(";");
				return _builder_1.toString();
			};
			Iterable<String> _map_2 = IterableExtensions.map(_filter_3, _function_6);
			String _join_2 = StringUtils.join(_map_2, "\n");
			_builder.append(_join_2, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("}");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	private boolean isValueKind(final TypeReference slotType) {
		boolean _and = false;
		if (!(slotType instanceof BasicTypeReference)) {
			_and = false;
		} else {
			boolean _isValueType = this.isValueType(((BasicTypeReference) slotType));
			_and = (slotType instanceof BasicTypeReference && _isValueType);
		}
		return _and;
	}

	private boolean isValueKind(final GeneralNamedUserTypeReference slotType) {
		NamedUserType _referredType = slotType.getReferredType();
		return (_referredType instanceof Enumeration);
	}

	private boolean isValueKind(final BasicTypeReference reference) {
		boolean _matched = false;
		String _basicType = reference.getBasicType();
		String _switchValue = _basicType;
		if (!_matched) {
			if (Objects.equal(_switchValue, "date")) {
				_matched=true;
				return true;
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "time")) {
				_matched=true;
				return true;
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "dateTime")) {
				_matched=true;
				return true;
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "money")) {
				_matched=true;
				return true;
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "integer")) {
				_matched=true;
				return true;
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "double")) {
				_matched=true;
				return true;
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "boolean")) {
				_matched=true;
				return true;
			}
		}
		if (!_matched) {
			return false;
		}
		return false;
	}

	/**
	 * Generate the DTO class for the given record.
	 */
	public CharSequence generatePayloadDTO(final Service service, final Record record, final String customClassName) {
		CharSequence _xblockexpression = null;
		{
			String _elvis = null;
			if (customClassName == null) {
				_elvis = this.slottedTypeToCSharpType(record);
			} else {
				_elvis = customClassName;
			}
			final String cSharpClassName = _elvis;
			final PublicRecord superType = record.getSuperType();
			String _xifexpression = null;
			if (superType!=null) {
				_xifexpression=this.slottedTypeToCSharpType(superType);
			}
			final String superClass = _xifexpression;
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("namespace ");
			String _serviceNamespace = this.getServiceNamespace(service);
			_builder.append(_serviceNamespace, "");
			_builder.newLineIfNotEmpty();
			_builder.append("{");
			_builder.newLine();
			_builder.newLine();
			_builder.append("    ");
			_builder.append("using System;");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("using System.Collections;");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("using System.Collections.Generic;");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("\t");
			CharSequence _generateGeneratedCodeAttribute = this.generateGeneratedCodeAttribute();
			_builder.append(_generateGeneratedCodeAttribute, "\t");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			CharSequence _xifexpression_1 = null;
			if ((record instanceof PublicRecord)) {
				_xifexpression_1 = this.generateDocumentation(record);
			}
			_builder.append(_xifexpression_1, "    ");
			_builder.append("public class ");
			_builder.append(cSharpClassName, "    ");
			{
				if (superClass!=null) {
					_builder.append(" : ");
					_builder.append(superClass, "    ");
				}
			}
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("{");
			_builder.newLine();
			_builder.append("        ");
			_builder.newLine();
			_builder.append("        ");
			EList<Slot> _ownSlots = record.getOwnSlots();
			final Function1<Slot, CharSequence> _function = (Slot it) -> {
				return this.generateSlot(it);
			};
			List<CharSequence> _map = ListExtensions.<Slot, CharSequence>map(_ownSlots, _function);
			String _join = StringUtils.join(_map, "\n");
			_builder.append(_join, "        ");
			_builder.newLineIfNotEmpty();
			_builder.append("        ");
			_builder.newLine();
			_builder.append("        ");
			CharSequence _generateConstructors = this.generateConstructors(record, cSharpClassName);
			_builder.append(_generateConstructors, "        ");
			_builder.newLineIfNotEmpty();
			_builder.append("        ");
			_builder.newLine();
			{
				boolean _isEnabled = this.isEnabled(GeneratorOption.GENERATE_VALIDATORS);
				if (_isEnabled) {
					_builder.append("        ");
					_builder.append("public virtual void Validate()");
					_builder.newLine();
					_builder.append("        ");
					_builder.append("{");
					_builder.newLine();
					_builder.append("        ");
					_builder.append("\t");
					_builder.append("Validate(new ArrayList());");
					_builder.newLine();
					_builder.append("        ");
					_builder.append("}");
					_builder.newLine();
					_builder.append("        ");
					_builder.newLine();
					_builder.append("        ");
					_builder.append("internal void Validate(IList validated)");
					_builder.newLine();
					_builder.append("        ");
					_builder.append("{");
					_builder.newLine();
					_builder.append("        ");
					_builder.append("    ");
					final String validatorClassName = this.getValidatorClassName(service);
					_builder.append(validatorClassName, "            ");
					_builder.append(".Validate(this, validated);");
					_builder.newLineIfNotEmpty();
					_builder.append("        ");
					_builder.append("}");
					_builder.newLine();
					_builder.append("        ");
					_builder.newLine();
				}
			}
			_builder.append("    ");
			_builder.append("}");
			_builder.newLine();
			_builder.append("}");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * Generate a slot
	 */
	protected CharSequence generateSlot(final Slot slot) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _generateDocumentation = this.generateDocumentation(slot);
		_builder.append(_generateDocumentation, "");
		_builder.append("public ");
		CharSequence _cSharpType = this.toCSharpType(slot);
		_builder.append(_cSharpType, "");
		_builder.append(" ");
		String _name = slot.getName();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		_builder.append(_firstUpper, "");
		_builder.append(" { get; set; }");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Get the native type name of the given record.
	 */
	protected String slottedTypeToCSharpType(final Slotted slotted) {
		String _slottedName = null;
		if (slotted!=null) {
			_slottedName=slotted.getSlottedName();
		}
		String _firstUpper = null;
		if (_slottedName!=null) {
			_firstUpper=StringExtensions.toFirstUpper(_slottedName);
		}
		return _firstUpper;
	}

	/**
	 * Cases of {@link #sdlTypeRefenceToCSharpType(EObject)}, one per kind of type reference.
	 */
	protected String _sdlTypeRefenceToCSharpType(final Void reference) {
		return "void";
	}

	protected String _sdlTypeRefenceToCSharpType(final AnyTypeReference reference) {
		return "Object";
	}

	protected String _sdlTypeRefenceToCSharpType(final EntityReference reference) {
		Entity _entity = reference.getEntity();
		String _name = _entity.getName();
		return StringExtensions.toFirstUpper(_name);
	}

	protected String _sdlTypeRefenceToCSharpType(final NamedUserTypeReference reference) {
		NamedUserType _referredType = reference.getReferredType();
		String _name = _referredType.getName();
		return StringExtensions.toFirstUpper(_name);
	}

	protected String _sdlTypeRefenceToCSharpType(final NestedRecordReference reference) {
		Record _record = null;
		if (reference!=null) {
			_record=reference.record();
		}
		String _csharpType = null;
		if (_record!=null) {
			_csharpType=this.sdlTypeRefenceToCSharpType(_record);
		}
		return _csharpType;
	}

	protected String _sdlTypeRefenceToCSharpType(final Record record) {
		String _xifexpression = null;
		if ((record instanceof EntityRecord)) {
			_xifexpression = this.sdlTypeRefenceToCSharpType(record);
		} else {
			String _recordName = record.getRecordName();
			_xifexpression = StringExtensions.toFirstUpper(_recordName);
		}
		return _xifexpression;
	}

	protected String _sdlTypeRefenceToCSharpType(final EntityRecord record) {
		StringConcatenation _builder = new StringConcatenation();
		EntityReference _entity = record.getEntity();
		Entity _entity_1 = _entity.getEntity();
		String _slottedTypeToCSharpType = this.slottedTypeToCSharpType(_entity_1);
		_builder.append(_slottedTypeToCSharpType, "");
		_builder.append(".");
		String _recordName = record.getRecordName();
		String _firstUpper = StringExtensions.toFirstUpper(_recordName);
		_builder.append(_firstUpper, "");
		return _builder.toString();
	}

	protected String _sdlTypeRefenceToCSharpType(final BasicTypeReference reference) {
		boolean _matched = false;
		String _basicType = reference.getBasicType();
		String _switchValue = _basicType;
		if (!_matched) {
			if (Objects.equal(_switchValue, "dateTime")) {
				_matched=true;
				return "DateTime";
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "date")) {
				_matched=true;
				return "DateTime";
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "string")) {
				_matched=true;
				return "string";
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "uuid")) {
				_matched=true;
				return "string";
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "integer")) {
				_matched=true;
				return "long";
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "double")) {
				_matched=true;
				return "double";
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "time")) {
				_matched=true;
				return "DateTime";
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "money")) {
				_matched=true;
				return "decimal";
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "boolean")) {
				_matched=true;
				return "bool";
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "blob")) {
				_matched=true;
				return "BlobReference";
			}
		}
		if (!_matched) {
			if (Objects.equal(_switchValue, "binary")) {
				_matched=true;
				return "byte[]";
			}
		}
		if (!_matched) {
			return "Object";
		}
		return "Object";
	}

	/**
	 * Get the type name of a slot.
	 * <p>
	 * The returned text may be a concat produced by params especially by
	 * generics.
	 */
	public CharSequence toCSharpType(final Slot slot) {
		CharSequence _xblockexpression = null;
		{
			CharSequence _xifexpression = null;
			if (slot == null) {
				_xifexpression = "null";
			} else {
				CharSequence _xifexpression_1 = null;
				boolean _isMultivalued = slot.isMultivalued();
				if (_isMultivalued) {
					StringConcatenation _builder = new StringConcatenation();
					_builder.append("IList<");
					TypeReference _slotType = slot.getSlotType();
					String _sdlTypeRefenceToCSharpType = this.sdlTypeRefenceToCSharpType(_slotType);
					_builder.append(_sdlTypeRefenceToCSharpType, "");
					_builder.append(">");
					_xifexpression_1 = _builder;
				} else {
					StringConcatenation _builder_1 = new StringConcatenation();
					TypeReference _slotType_1 = slot.getSlotType();
					String _sdlTypeRefenceToCSharpType_1 = this.sdlTypeRefenceToCSharpType(_slotType_1);
					_builder_1.append(_sdlTypeRefenceToCSharpType_1, "");
					String _xifexpression_2 = null;
					TypeReference _slotType_2 = slot.getSlotType();
					boolean _isValueType = this.isValueType(_slotType_2);
					if (_isValueType) {
						_xifexpression_2 = "?";
					}
					_builder_1.append(_xifexpression_2, "");
					_xifexpression_1 = _builder_1;
				}
				_xifexpression = _xifexpression_1;
			}
			_xblockexpression = _xifexpression;
		}
		return _xblockexpression;
	}

	protected CharSequence generateDocumentation(final Element e) {
		return this.generateDocumentation(e, Collections.<String>unmodifiableSet(CollectionLiterals.<String>newHashSet()));
	}

	protected CharSequence generateDocumentation(final Element e, final Collection<String> extraLines) {
		CharSequence _xblockexpression = null;
		{
			String _elvis = null;
			String _documentation = e.getDocumentation();
			if (_documentation != null) {
				_elvis = _documentation;
			} else {
				_elvis = "TBD";
			}
			final String documentation = _elvis;
			final List<String> basicLines = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList(documentation));
			final Iterable<CharSequence> allLines = Iterables.<CharSequence>concat(basicLines, extraLines);
			_xblockexpression = this.generateXMLDoc(allLines);
		}
		return _xblockexpression;
	}

	protected CharSequence generateXMLDoc(final Iterable<CharSequence> lines) {
		CharSequence _xblockexpression = null;
		{
			boolean _isEmpty = IterableExtensions.isEmpty(lines);
			if (_isEmpty) {
				return "";
			}
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("///<summary>");
			_builder.newLine();
			CharSequence _generateMultiLineComment = this.generateMultiLineComment(lines);
			_builder.append(_generateMultiLineComment, "");
			_builder.newLineIfNotEmpty();
			_builder.append("///</summary>");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	@Override
	protected CharSequence generateMultiLineComment(final Iterable<CharSequence> lines) {
		CharSequence _xblockexpression = null;
		{
			final Function1<CharSequence, List<String>> _function = (CharSequence it) -> {
				return Arrays.<String>asList(it.toString().split("\\n"));
			};
			final Iterable<List<String>> linesExpanded = IterableExtensions.map(lines, _function);
			final Iterable<String> flattened = Iterables.<String>concat(linesExpanded);
			final Function1<String, Boolean> _function_1 = (String it) -> {
				boolean _isEmpty = it.isEmpty();
				return Boolean.valueOf((!_isEmpty));
			};
			final Iterable<String> notEmptyLines = IterableExtensions.filter(flattened, _function_1);
			final Function1<String, String> _function_2 = (String it) -> {
				return it.trim();
			};
			final Iterable<String> sanitizedLines = IterableExtensions.map(notEmptyLines, _function_2);
			StringConcatenation _builder = new StringConcatenation();
			final Function1<String, String> _function_3 = (String it) -> {
				StringConcatenation _builder_1 = new StringConcatenation();
				_builder_1.append("/// ");
				_builder_1.append(it, "");
				return _builder_1.toString();
			};
			Iterable<String> _map = IterableExtensions.map(sanitizedLines, _function_3);
			String _join = StringUtils.join(_map, "\n");
			_builder.append(_join, "");
			_builder.newLineIfNotEmpty();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	private boolean isValueType(final TypeReference slotType) {
		if ((slotType instanceof GeneralNamedUserTypeReference)) {
			return isValueKind((GeneralNamedUserTypeReference)slotType);
		} else if ((slotType instanceof BasicTypeReference)) {
			return isValueKind((BasicTypeReference)slotType);
		} else if (slotType != null) {
			return isValueKind(slotType);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(slotType).toString());
		}
	}

	protected String sdlTypeRefenceToCSharpType(final EObject record) {
		if ((record instanceof EntityRecord)) {
			return _sdlTypeRefenceToCSharpType((EntityRecord)record);
		} else if ((record instanceof Record)) {
			return _sdlTypeRefenceToCSharpType((Record)record);
		} else if ((record instanceof NestedRecordReference)) {
			return _sdlTypeRefenceToCSharpType((NestedRecordReference)record);
		} else if ((record instanceof EntityReference)) {
			return _sdlTypeRefenceToCSharpType((EntityReference)record);
		} else if ((record instanceof NamedUserTypeReference)) {
			return _sdlTypeRefenceToCSharpType((NamedUserTypeReference)record);
		} else if ((record instanceof AnyTypeReference)) {
			return _sdlTypeRefenceToCSharpType((AnyTypeReference)record);
		} else if ((record instanceof BasicTypeReference)) {
			return _sdlTypeRefenceToCSharpType((BasicTypeReference)record);
		} else if (record == null) {
			return _sdlTypeRefenceToCSharpType((Void)null);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(record).toString());
		}
	}
}
