/*
 * Oracle dialect of SqlGenerator. Output is switched on by the GENERATE_ORACLE option. The class
 * maps SDL primitive type names to column types, uses VARCHAR2 for extension and language-id
 * columns, stores JSON as a CLOB guarded by an IS JSON check constraint, and indexes JSON columns
 * with a CTXSYS.CONTEXT text index that syncs on commit.
 */
package br.com.quabelix.sdl.language.generator;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class OracleGenerator extends SqlGenerator {
  public OracleGenerator(final String toggleId) {
    super(toggleId);
  }

  protected boolean isGenerate() {
    return this.isEnabled(GeneratorOption.GENERATE_ORACLE);
  }

  public CharSequence getDatabaseName() {
    return "Oracle";
  }

  /**
   * An unrecognised type name yields the literal text "<UNKNOWN>" instead of throwing. For
   * "string" and "uuid", maxLength is unboxed before being passed to sdlStringToVarchar, so it
   * must not be null for those two types. For example, "integer" gives NUMERIC(19) and "double"
   * gives NUMERIC(19,4).
   */
  protected CharSequence internalSdlTypeRefenceToSQLType(final String type, final Integer maxLength) {
    CharSequence _switchResult = null;
    final String _switchValue = type;
    switch (_switchValue) {
      case "string":
        _switchResult = this.sdlStringToVarchar((maxLength).intValue());
        break;
      case "uuid":
        _switchResult = this.sdlStringToVarchar((maxLength).intValue());
        break;
      case "integer":
        _switchResult = "NUMERIC(19)";
        break;
      case "double":
        _switchResult = "NUMERIC(19,4)";
        break;
      case "money":
        _switchResult = "DECIMAL";
        break;
      case "boolean":
        _switchResult = "BOOLEAN";
        break;
      case "dateTime":
        _switchResult = "TIMESTAMP";
        break;
      case "date":
        _switchResult = "DATE";
        break;
      case "time":
        _switchResult = "TIME";
        break;
      case "blob":
        _switchResult = "BYTEA";
        break;
      case "binary":
        _switchResult = "BYTEA";
        break;
      default:
        _switchResult = "<UNKNOWN>";
        break;
    }
    return _switchResult;
  }

  protected CharSequence getSqlExtType() {
    return "VARCHAR2(4000)";
  }

  protected CharSequence sqlLanguageIdType() {
    return "VARCHAR2(255)";
  }

  /**
   * The returned text begins with the column type and a comma, then adds a named constraint line.
   * For table ORDERS and column DATA it yields "CLOB," and then "CONSTRAINT ORDERS_JSON_DATA CHECK
   * (DATA IS JSON)", so the caller places it where a column type goes.
   */
  protected CharSequence getSqlJsonType(final String table, final String column) {
    CharSequence _xblockexpression = null;
    {
      final StringConcatenation builder = new StringConcatenation();
      builder.append("CLOB,");
      builder.newLine();
      builder.append("CONSTRAINT ");
      builder.append(table, "");
      builder.append("_JSON_");
      builder.append(column, "");
      builder.append(" CHECK (");
      builder.append(column, "");
      builder.append(" IS JSON)");
      builder.newLineIfNotEmpty();
      _xblockexpression = builder;
    }
    return _xblockexpression;
  }

  /**
   * The index name joins table and column with an underscore. For ORDERS and DATA this gives
   * "CREATE INDEX ORDERS_DATA ON ORDERS (DATA) INDEXTYPE IS CTXSYS.CONTEXT ..." followed by a line
   * break.
   */
  protected CharSequence generateCustomIndex(final String table, final String column) {
    CharSequence _xblockexpression = null;
    {
      final StringConcatenation builder = new StringConcatenation();
      builder.append("CREATE INDEX ");
      builder.append(table, "");
      builder.append("_");
      builder.append(column, "");
      builder.append(" ON ");
      builder.append(table, "");
      builder.append(" (");
      builder.append(column, "");
      builder.append(") INDEXTYPE IS CTXSYS.CONTEXT PARAMETERS (\'section group CTXSYS.JSON_SECTION_GROUP SYNC (ON COMMIT)\');");
      builder.newLineIfNotEmpty();
      _xblockexpression = builder;
    }
    return _xblockexpression;
  }
}
