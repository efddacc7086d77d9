package br.com.quabelix.sdl.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '
 * <em><b>Basic Type</b></em>', and utility methods for working with them.
 */
public enum BasicType implements Enumerator {
    STRING(0, "String", "String"),

    BOOLEAN(1, "Boolean", "Boolean"),

    INTEGER(2, "Integer", "Integer"),

    DOUBLE(3, "Double", "Double"),

    DATE(4, "Date", "Date"),

    DATE_TIME(5, "DateTime", "DateTime"),

    TIME(6, "Time", "Time"),

    MONEY(7, "Money", "Money"),

    BLOB(8, "Blob", "Blob"),

    BINARY(9, "Binary", "Binary");

    /**
     * The '<em><b>String</b></em>' literal value.
     */
    public static final int STRING_VALUE = 0;

    /**
     * The '<em><b>Boolean</b></em>' literal value.
     */
    public static final int BOOLEAN_VALUE = 1;

    /**
     * The '<em><b>Integer</b></em>' literal value.
     */
    public static final int INTEGER_VALUE = 2;

    /**
     * The '<em><b>Double</b></em>' literal value.
     */
    public static final int DOUBLE_VALUE = 3;

    /**
     * The '<em><b>Date</b></em>' literal value.
     */
    public static final int DATE_VALUE = 4;

    /**
     * The '<em><b>Date Time</b></em>' literal value.
     */
    public static final int DATE_TIME_VALUE = 5;

    /**
     * The '<em><b>Time</b></em>' literal value.
     */
    public static final int TIME_VALUE = 6;

    /**
     * The '<em><b>Money</b></em>' literal value.
     */
    public static final int MONEY_VALUE = 7;

    /**
     * The '<em><b>Blob</b></em>' literal value.
     */
    public static final int BLOB_VALUE = 8;

    /**
     * The '<em><b>Binary</b></em>' literal value.
     */
    public static final int BINARY_VALUE = 9;

    /**
     * An array of all the '<em><b>Basic Type</b></em>' enumerators.
     * 
     */
    private static final BasicType[] VALUES_ARRAY = new BasicType[] { STRING,
            BOOLEAN, INTEGER, DOUBLE, DATE, DATE_TIME, TIME, MONEY, BLOB,
            BINARY, };

    /**
     * A public read-only list of all the '<em><b>Basic Type</b></em>'
     * enumerators.
     * 
     */
    public static final java.util.List<BasicType> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Basic Type</b></em>' literal with the specified
     * literal value.
     * 
     */
    public static BasicType get(String literal) {
        // Scans constants in declaration order. The match is exact and case-sensitive, and it
        // compares against toString, which is the literal, not the name.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            BasicType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) { return result; }
        }
        // An unknown literal returns null rather than throwing, and so does a null literal, since
        // equals(null) is false. Callers must check the result.
        return null;
    }

    /**
     * Returns the '<em><b>Basic Type</b></em>' literal with the specified name.
     * 
     */
    public static BasicType getByName(String name) {
        // Same scan as get(String), but compared against getName. Each constant here is built with
        // name and literal spelled alike, so both lookups find the same constant.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            BasicType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) { return result; }
        }
        // An unknown name returns null, and so does a null name.
        return null;
    }

    /**
     * Returns the '<em><b>Basic Type</b></em>' literal with the specified
     * integer value.
     * 
     */
    public static BasicType get(int value) {
        switch (value) {
        case STRING_VALUE:
            return STRING;
        case BOOLEAN_VALUE:
            return BOOLEAN;
        case INTEGER_VALUE:
            return INTEGER;
        case DOUBLE_VALUE:
            return DOUBLE;
        case DATE_VALUE:
            return DATE;
        case DATE_TIME_VALUE:
            return DATE_TIME;
        case TIME_VALUE:
            return TIME;
        case MONEY_VALUE:
            return MONEY;
        case BLOB_VALUE:
            return BLOB;
        case BINARY_VALUE:
            return BINARY;
        }
        return null;
    }

    /**
     * Only this class can construct instances.
     * 
     */
    private BasicType(int value, String name, String literal) {
        // All three fields are final and set once per constant, so no constant can change after
        // the enum is loaded.
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string
     * representation.
     * 
     */
    @Override
    public String toString() {
        // The literal doubles as the string form, and get(String) relies on this for its
        // comparison.
        return literal;
    }
    
	/**
	 * Returns the number of this enumerator.
	 * 
	 */
	@Override
	public int getValue() {
		return value;
	}

    /**
     * The number of this enumerator.
     * 
     */
    private final int value;

    /**
     * The human readable name of the enumerator.
     * 
     */
    private final String name;

    /**
     * The string content of the enumerator.
     * 
     */
    private final String literal;

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Returns the same text as toString.
	 */
	@Override
	public String getLiteral() {
		return literal;
	}
}
