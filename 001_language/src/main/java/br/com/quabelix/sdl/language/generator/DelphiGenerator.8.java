package br.com.quabelix.sdl.language.generator;
import br.com.quabelix.sdl.model.Enumeration;
import br.com.quabelix.sdl.model.NestedRecordReference;
import br.com.quabelix.sdl.model.Record;
import br.com.quabelix.sdl.model.RecordReference;
import br.com.quabelix.sdl.model.Service;
import br.com.quabelix.sdl.model.Signal;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.Slotted;
import br.com.quabelix.sdl.model.TypeReference;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Generate Delphi class from an SDL service.<br>
 *
 */
public class DelphiGenerator extends AbstractGenerator {

	public CharSequence generateNestedRecordsImplementation(Signal signal) {
		CharSequence _xifexpression = null;
		RecordReference _payload = signal.payload();
		// Only nested payloads get a class body here; any other payload yields an empty string, so
		// the caller emits nothing for that signal.
		boolean _not = (!(_payload instanceof NestedRecordReference));
		if (_not) {
			return "";
		} else {
			RecordReference _payload_1 = signal.payload();
			Record _record = _payload_1.record();
			EList<Slot> _ownSlots = _record.getOwnSlots();
			final Functions.Function1<Slot, Boolean> _function = (Slot slot) -> {
				return this._lambda$108(slot);
			};
			final Iterable<Slot> objects = IterableExtensions.<Slot>filter(_ownSlots, _function);
			StringConcatenation _builder = new StringConcatenation();
			// The nested record is always generated without the I18n suffix and so always gets the
			// Validate methods below.
			CharSequence _generateClassImplementation = this.generateClassImplementation(signal.getService(), contextualizedName(signal.payload().record()), 
				signal.payload().record(), objects, false);
			_builder.append(_generateClassImplementation, "");
			// Adds a line break only when the generated body has text on its last line.
			_builder.newLineIfNotEmpty();
			_xifexpression = _builder;
		}
		return _xifexpression;
	}

	/**
	 * Emits the Delphi implementation section for T<name>, or T<name>I18n when i18n is set. Only
	 * the non-i18n class gets Validate methods; for example, name "order" gives TOrder, while with
	 * i18n it gives TOrderI18n.
	 */
	public CharSequence generateClassImplementation(final Service service, final String name, final Slotted slotted, final Iterable<Slot> objects, final boolean i18n) {
		CharSequence _xblockexpression = null;
		{
			// Computed once and shared by every emitted method header and helper, so all of them
			// name the same class.
			final String upperName = StringExtensions.toFirstUpper(name);
			EList<Slot> _ownSlots = slotted.getOwnSlots();
			final Functions.Function1<Slot, Boolean> _function = (Slot slot) -> {
				return DelphiGenerator._lambda$109(slot);
			};
			final Iterable<Slot> multivalueds = IterableExtensions.<Slot>filter(_ownSlots, _function);
			EList<Slot> _ownSlots_1 = slotted.getOwnSlots();
			final Functions.Function1<Slot, Boolean> _function_1 = (Slot slot) -> {
				return this._lambda$110(i18n, slot);
			};
			final Iterable<Slot> primitives = IterableExtensions.<Slot>filter(_ownSlots_1, _function_1);
			StringConcatenation _builder = new StringConcatenation();
			_builder.newLine();
			_builder.append("{ T");
			_builder.append(upperName);
			{
				if (i18n) {
					_builder.append("I18n");
				}
			}
			_builder.append(" }");
			_builder.newLineIfNotEmpty();
			{
				if (i18n) {
					final Functions.Function1<Slot, CharSequence> _function_2 = (Slot slot) -> {
						return this._lambda$111(upperName, slot);
					};
					Iterable<CharSequence> _map = IterableExtensions.<Slot, CharSequence>map(primitives, _function_2);
					String _join = IterableExtensions.join(_map);
					_builder.append(_join);
					_builder.newLineIfNotEmpty();
				} else {
					final Functions.Function1<Slot, CharSequence> _function_3 = (Slot slot) -> {
						return this._lambda$112(upperName, slot);
					};
					Iterable<CharSequence> _map_1 = IterableExtensions.<Slot, CharSequence>map(primitives, _function_3);
					String _join_1 = IterableExtensions.join(_map_1);
					_builder.append(_join_1);
					_builder.newLineIfNotEmpty();
				}
			}
			_builder.newLine();
			_builder.append("procedure T");
			_builder.append(upperName);
			{
				if (i18n) {
					_builder.append("I18n");
				}
			}
			_builder.append(".AfterConstruction;");
			_builder.newLineIfNotEmpty();
			_builder.append("begin");
			_builder.newLine();
			// The two-space indent passed to append also indents every later line of the joined
			// text, so multi-line initializers stay inside the begin/end block.
			_builder.append("  ");
			// The inherited constructor logic runs before any field of this class is initialized.
			_builder.append("inherited;");
			_builder.newLine();
			_builder.append("  ");
			final Functions.Function1<Slot, String> _function_4 = (Slot slot) -> {
				return DelphiGenerator._lambda$113(slot);
			};
			Iterable<String> _map_2 = IterableExtensions.<Slot, String>map(primitives, _function_4);
			// Delphi source is written with CRLF between entries. If the list is empty, the line
			// holds only indentation, and newLineIfNotEmpty leaves no text line for it.
			String _join_2 = StringUtils.join(_map_2, "\r\n");
			_builder.append(_join_2, "  ");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			final Functions.Function1<Slot, CharSequence> _function_5 = (Slot slot) -> {
				return this._lambda$114(service, slot);
			};
			// Object slots are initialized after the primitive slots.
			Iterable<CharSequence> _map_3 = IterableExtensions.<Slot, CharSequence>map(objects, _function_5);
			String _join_3 = StringUtils.join(_map_3, "\r\n");
			_builder.append(_join_3, "  ");
			_builder.newLineIfNotEmpty();
			_builder.append("end;");
			_builder.newLine();
			_builder.newLine();
			_builder.append("procedure T");
			_builder.append(upperName);
			{
				if (i18n) {
					_builder.append("I18n");
				}
			}
			_builder.append(".BeforeDestruction;");
			_builder.newLineIfNotEmpty();
			_builder.append("begin");
			_builder.newLine();
			_builder.append("  ");
			final Functions.Function1<Slot, Boolean> _function_6 = (Slot slot) -> {
				return DelphiGenerator._lambda$115(slot);
			};
			// Only the object slots that pass this filter are released here. The rest are left to
			// be freed elsewhere.
			final Iterable<Slot> ownedSlots = IterableExtensions.<Slot>filter(objects, _function_6);
			final Functions.Function1<Slot, String> _function_7 = (Slot slot) -> {
				return DelphiGenerator._lambda$116(slot);
			};
			Iterable<String> _map_4 = IterableExtensions.<Slot, String>map(ownedSlots, _function_7);
			String _join_4 = StringUtils.join(_map_4, "\r\n");
			_builder.append(_join_4, "  ");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			// Inherited cleanup runs last, after this class has released its own objects, which is
			// the reverse of the construction order.
			_builder.append("inherited;");
			_builder.newLine();
			_builder.append("end;");
			_builder.newLine();
			_builder.newLine();
			_builder.append("function T");
			_builder.append(upperName);
			{
				if (i18n) {
					_builder.append("I18n");
				}
			}
			_builder.append(".GetContext: String;");
			_builder.newLineIfNotEmpty();
			_builder.append("begin");
			_builder.newLine();
			_builder.append("  ");
			// The context is built from the unit constants, for example "hcm.payroll" when cDomain
			// is "hcm" and cService is "payroll".
			_builder.append("Result := cDomain + \'.\' + cService;");
			_builder.newLine();
			_builder.append("end;");
			_builder.newLine();
			_builder.newLine();
			_builder.append("function T");
			_builder.append(upperName);
			{
				if (i18n) {
					_builder.append("I18n");
				}
			}
			_builder.append(".IsNullProperty(aPropertyName: String): Boolean;");
			_builder.newLineIfNotEmpty();
			_builder.append("begin");
			_builder.newLine();
			_builder.append("  ");
			final Functions.Function1<Slot, CharSequence> _function_8 = (Slot slot) -> {
				return this._lambda$117(slot);
			};
			// Each test exits on a match. The Result := False line below is reached only for
			// property names this class does not know.
			Iterable<CharSequence> _map_5 = IterableExtensions.<Slot, CharSequence>map(primitives, _function_8);
			String _join_5 = IterableExtensions.join(_map_5);
			_builder.append(_join_5, "  ");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("Result := False;");
			_builder.newLine();
			_builder.append("end;");
			_builder.newLine();
			{
				if (i18n) {
					final Functions.Function1<Slot, CharSequence> _function_9 = (Slot item) -> {
						return this._lambda$118(upperName, item);
					};
					// The i18n class gets only the per-list helpers and none of the Validate
					// methods.
					Iterable<CharSequence> _map_6 = IterableExtensions.<Slot, CharSequence>map(multivalueds, _function_9);
					String _join_6 = IterableExtensions.join(_map_6);
					_builder.append(_join_6);
					_builder.newLineIfNotEmpty();
					final Functions.Function1<Slot, CharSequence> _function_10 = (Slot item) -> {
						return this._lambda$119(upperName, item);
					};
					Iterable<CharSequence> _map_7 = IterableExtensions.<Slot, CharSequence>map(multivalueds, _function_10);
					String _join_7 = IterableExtensions.join(_map_7);
					_builder.append(_join_7);
					_builder.newLineIfNotEmpty();
				} else {
					_builder.newLine();
					_builder.append("procedure T");
					_builder.append(upperName);
					_builder.append(".Validate;");
					_builder.newLineIfNotEmpty();
					_builder.append("var");
					_builder.newLine();
					_builder.append("  ");
					_builder.append("xValidated: TList;");
					_builder.newLine();
					_builder.append("begin");
					_builder.newLine();
					_builder.append("  ");
					// The parameterless overload owns the list it creates and destroys it in
					// finally, so the list is freed even when validation raises.
					_builder.append("xValidated := TList.Create;");
					_builder.newLine();
					_builder.append("  ");
					_builder.append("try");
					_builder.newLine();
					_builder.append("    ");
					_builder.append("Validate(xValidated);");
					_builder.newLine();
					_builder.append("  ");
					_builder.append("finally");
					_builder.newLine();
					_builder.append("    ");
					_builder.append("xValidated.Destroy;");
					_builder.newLine();
					_builder.append("  ");
					_builder.append("end;");
					_builder.newLine();
					_builder.append("end;");
					_builder.newLine();
					_builder.newLine();
					_builder.append("procedure T");
					_builder.append(upperName);
					_builder.append(".Validate(aValidated: TList);");
					_builder.newLineIfNotEmpty();
					_builder.append("begin");
					_builder.newLine();
					_builder.append("  ");
					// Validation is delegated to the service-wide validator class, passing the
					// shared list of objects already checked.
					String _validatorClassName = this.getValidatorClassName(service);
					_builder.append(_validatorClassName, "  ");
					_builder.append(".Validate(self, aValidated);");
					_builder.newLineIfNotEmpty();
					_builder.append("end;");
					_builder.newLine();
					final Functions.Function1<Slot, CharSequence> _function_11 = (Slot item) -> {
						return this._lambda$120(upperName, item);
					};
					Iterable<CharSequence> _map_8 = IterableExtensions.<Slot, CharSequence>map(multivalueds, _function_11);
					String _join_8 = IterableExtensions.join(_map_8);
					_builder.append(_join_8);
					_builder.newLineIfNotEmpty();
					final Functions.Function1<Slot, CharSequence> _function_12 = (Slot item) -> {
						return this._lambda$121(upperName, item);
					};
					Iterable<CharSequence> _map_9 = IterableExtensions.<Slot, CharSequence>map(multivalueds, _function_12);
					String _join_9 = IterableExtensions.join(_map_9);
					_builder.append(_join_9);
					_builder.newLineIfNotEmpty();
				}
			}
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * Emits one branch of IsNullProperty. SameText compares case-insensitively, so "age" and "Age"
	 * both match slot "age" and return FNullAge.
	 */
	public CharSequence generateIsNullTest(final Slot slot) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("if SameText(aPropertyName, \'");
		String _firstUpper = StringExtensions.toFirstUpper(slot.getName());
		_builder.append(_firstUpper);
		_builder.append("\') then");
		_builder.newLineIfNotEmpty();
		_builder.append("begin");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("Result := FNull");
		String _firstUpper_1 = StringExtensions.toFirstUpper(slot.getName());
		_builder.append(_firstUpper_1, "  ");
		_builder.append(";");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		// Exit stops the caller's chain of tests at the first match.
		_builder.append("Exit;");
		_builder.newLine();
		_builder.append("end;");
		_builder.newLine();
		_builder.newLine();
		return _builder;
	}

	/**
	 * For example, enum "status" produces "FStatus: TStatus;" without a trailing line break.
	 */
	public CharSequence generateEnumPrivateField(final Enumeration enum_) {
		CharSequence _xblockexpression = null;
		{
			final String name = StringExtensions.toFirstUpper(enum_.getName());
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("F");
			_builder.append(name);
			_builder.append(": T");
			_builder.append(name);
			_builder.append(";");
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * The property is read-only and has no setter, for example "property Status: TStatus read
	 * FStatus;".
	 */
	public CharSequence generateEnumProperty(final Enumeration enum_) {
		CharSequence _xblockexpression = null;
		{
			final String name = StringExtensions.toFirstUpper(enum_.getName());
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("property ");
			_builder.append(name);
			_builder.append(": T");
			_builder.append(name);
			_builder.append(" read F");
			_builder.append(name);
			_builder.append(";");
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * The domain and service name are written as given, not capitalized, for example
	 * "RegisterEnum(vStatusTypeInfo, cStatusNames, 'hcm.payroll');".
	 */
	public CharSequence generateEnumRegister(final Enumeration enum_) {
		CharSequence _xblockexpression = null;
		{
			final String name = StringExtensions.toFirstUpper(enum_.getName());
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("RegisterEnum(v");
			_builder.append(name);
			_builder.append("TypeInfo, c");
			_builder.append(name);
			_builder.append("Names, \'");
			String _domain = enum_.getService().domain();
			_builder.append(_domain);
			_builder.append(".");
			String _name = enum_.getService().getName();
			_builder.append(_name);
			_builder.append("\');");
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * The variable starts as nil. generateTypeVariableInitialization emits the line that assigns
	 * it.
	 */
	public CharSequence generateEnumTypeInfoVariable(final Enumeration enum_) {
		CharSequence _xblockexpression = null;
		{
			final String name = StringExtensions.toFirstUpper(enum_.getName());
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("v");
			_builder.append(name);
			_builder.append("TypeInfo: PTypeInfo = nil;");
			_builder.newLineIfNotEmpty();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * The property name on the helper class must match the capitalized enum name. For example,
	 * "status" in domain "hcm" and service "payroll" yields
	 * GetPropInfo(THcm_PayrollTypeInfoHelper, 'Status').PropType^.
	 */
	public CharSequence generateTypeVariableInitialization(final Enumeration enum_, final String serviceDomain, final String serviceName) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("v");
		String _firstUpper = StringExtensions.toFirstUpper(enum_.getName());
		_builder.append(_firstUpper);
		_builder.append("TypeInfo := GetPropInfo(T");
		String _firstUpper_1 = StringExtensions.toFirstUpper(serviceDomain);
		_builder.append(_firstUpper_1);
		_builder.append("_");
		String _firstUpper_2 = StringExtensions.toFirstUpper(serviceName);
		_builder.append(_firstUpper_2);
		_builder.append("TypeInfoHelper, \'");
		String _firstUpper_3 = StringExtensions.toFirstUpper(enum_.getName());
		_builder.append(_firstUpper_3);
		_builder.append("\').PropType^;");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * className is used exactly as passed, with no "T" prefix added, unlike generateAddMethod and
	 * generateGetMethod.
	 */
	public CharSequence generateSetterImpl(final Slot slot, final String className) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.newLine();
		_builder.append("procedure ");
		_builder.append(className);
		_builder.append(".Set");
		String _firstUpper = StringExtensions.toFirstUpper(slot.getName());
		_builder.append(_firstUpper);
		_builder.append("(aValue: ");
		CharSequence _delphiType = this.toDelphiType(slot);
		_builder.append(_delphiType);
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		_builder.append("begin");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("F");
		String _firstUpper_1 = StringExtensions.toFirstUpper(slot.getName());
		_builder.append(_firstUpper_1, "  ");
		_builder.append(" := aValue;");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("FNull");
		String _firstUpper_2 = StringExtensions.toFirstUpper(slot.getName());
		_builder.append(_firstUpper_2, "  ");
		// Any assignment through the setter, including a default value, marks the property as no
		// longer null.
		_builder.append(" := False;");
		_builder.newLineIfNotEmpty();
		_builder.append("end;");
		_builder.newLine();
		return _builder;
	}

	public CharSequence fieldInitialization(final Slot slot, final Service service) {
		StringConcatenation _builder = new StringConcatenation();
		boolean _isMultivalued = slot.isMultivalued();
		// A multivalued slot gets its list instance up front. Any other field starts as nil.
		if (_isMultivalued) {
			_builder.append("F");
			String _firstUpper = StringExtensions.toFirstUpper(slot.getName());
			_builder.append(_firstUpper);
			_builder.append(" := ");
			CharSequence _delphiType = this.toDelphiType(slot);
			_builder.append(_delphiType);
			_builder.append(".Create");
			CharSequence _delphiCreateArgs = this.delphiCreateArgs(slot);
			_builder.append(_delphiCreateArgs);
			_builder.append(";");
		} else {
			_builder.append("F");
			String _firstUpper_1 = StringExtensions.toFirstUpper(slot.getName());
			_builder.append(_firstUpper_1);
			_builder.append(" := nil;");
		}
		return _builder;
	}

	/**
	 * className is given without the leading "T", which is added here. For example, ("Order", slot
	 * "items") emits TOrder.AddItems.
	 */
	public CharSequence generateAddMethod(final String className, final Slot slot) {
		CharSequence _xblockexpression = null;
		{
			final CharSequence type = this.translateType(slot.getSlotType(), false);
			final String name = StringExtensions.toFirstUpper(slot.getName());
			StringConcatenation _builder = new StringConcatenation();
			_builder.newLine();
			_builder.append("procedure T");
			_builder.append(className);
			_builder.append(".Add");
			_builder.append(name);
			_builder.append("(aItem: ");
			_builder.append(type);
			_builder.append(");");
			_builder.newLineIfNotEmpty();
			_builder.append("begin");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("F");
			_builder.append(name, "  ");
			_builder.append(".Add(");
			boolean _isEnumeration = this.isEnumeration(slot);
			// Enumeration items are stored as their Integer value, so the add call wraps aItem in
			// an Integer cast.
			if (_isEnumeration) {
				_builder.append("Integer(");
			}
			_builder.append("aItem");
			boolean _isEnumeration_1 = this.isEnumeration(slot);
			if (_isEnumeration_1) {
				_builder.append(")");
			}
			_builder.append(");");
			_builder.newLineIfNotEmpty();
			_builder.append("end;\t\t");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	public CharSequence generateGetMethod(final String className, final Slot slot) {
		CharSequence _xblockexpression = null;
		{
			final CharSequence type = this.translateType(slot.getSlotType(), false);
			final String name = StringExtensions.toFirstUpper(slot.getName());
			StringConcatenation _builder = new StringConcatenation();
			_builder.newLine();
			_builder.append("function T");
			_builder.append(className);
			_builder.append(".Get");
			_builder.append(name);
			_builder.append("(aIndex: Integer): ");
			_builder.append(type);
			_builder.append(";");
			_builder.newLineIfNotEmpty();
			_builder.append("begin");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("Result := ");
			// Non-primitive items are read back through a hard typecast to the slot type, for
			// example TItem(FItems[aIndex]). Primitive items are returned as stored.
			boolean _isPrimitiveType_ = this.isPrimitiveType_(slot.getSlotType());
			boolean _not = (!_isPrimitiveType_);
			if (_not) {
				_builder.append(type, "  ");
				_builder.append("(");
			}
			_builder.append("F");
			_builder.append(name, "  ");
			_builder.append("[aIndex]");
			boolean _isPrimitiveType__1 = this.isPrimitiveType_(slot.getSlotType());
			boolean _not_1 = (!_isPrimitiveType__1);
			if (_not_1) {
				_builder.append(")");
			}
			_builder.append(";");
			_builder.newLineIfNotEmpty();
			_builder.append("end;\t\t");
			_builder.newLine();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}

	/**
	 * The flag is both readable and writable, for example "property AgeIsNull: Boolean read
	 * FNullAge write FNullAge;". Writing False directly does not assign a value.
	 */
	public CharSequence generateIsNullProperty(final Slot slot) {
		CharSequence _xblockexpression = null;
		{
			final String name = StringExtensions.toFirstUpper(slot.getName());
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("property ");
			_builder.append(name);
			_builder.append("IsNull: Boolean read FNull");
			_builder.append(name);
			_builder.append(" write FNull");
			_builder.append(name);
			_builder.append(";");
			_builder.newLineIfNotEmpty();
			_xblockexpression = _builder;
		}
		return _xblockexpression;
	}
}
