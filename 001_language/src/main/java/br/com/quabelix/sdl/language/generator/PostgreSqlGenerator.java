/*
 * PostgreSQL dialect of SqlGenerator. Output is switched on by the GENERATE_POSTGRESQL option. The
 * class maps SDL primitive type names to column types, uses plain VARCHAR for extension and
 * language-id columns, stores JSON as JSONB with no extra constraint, and indexes JSON columns
 * with a GIN index.
 */
package br.com.quabelix.sdl.language.generator;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class PostgreSqlGenerator extends SqlGenerator {
  public PostgreSqlGenerator(final String toggleId) {
    super(toggleId);
  }

  protected boolean isGenerate() {
    return this.isEnabled(GeneratorOption.GENERATE_POSTGRESQL);
  }

  public CharSequence getDatabaseName() {
    return "PostgreSql";
  }

  /**
   * Unknown type names give "<UNKNOWN>". For "string" and "uuid", maxLength is unboxed, so it must
   * be non-null for those types. For example, "blob" and "binary" both map to BYTEA.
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
    return "VARCHAR(4000)";
  }

  protected CharSequence sqlLanguageIdType() {
    return "VARCHAR(255)";
  }

  /**
   * Table and column are ignored, since JSONB needs no per-column constraint.
   */
  protected CharSequence getSqlJsonType(final String table, final String column) {
    return "JSONB";
  }

  /**
   * For table orders and column data, this builds "create index orders_data on orders using gin
   * (data);" plus a line break, with the index named table_column.
   */
  protected CharSequence generateCustomIndex(final String table, final String column) {
    CharSequence _xblockexpression = null;
    {
      final StringConcatenation builder = new StringConcatenation();
      builder.append("create index ");
      builder.append(table, "");
      builder.append("_");
      builder.append(column, "");
      builder.append(" on ");
      builder.append(table, "");
      builder.append(" using gin (");
      builder.append(column, "");
      builder.append(");");
      builder.newLineIfNotEmpty();
      _xblockexpression = builder;
    }
    return _xblockexpression;
  }
}
