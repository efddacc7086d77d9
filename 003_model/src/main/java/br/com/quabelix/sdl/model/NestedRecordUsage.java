package br.com.quabelix.sdl.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '
 * <em><b>Nested Record Usage</b></em>', and utility methods for working with
 * them.
 */
public enum NestedRecordUsage implements Enumerator {
    METADATA(0, "Metadata", "Metadata"),

    INPUT(1, "Input", "Input"),

    OUTPUT(2, "Output", "Output"),

    PAYLOAD(3, "Payload", "Payload"),

    ERROR(4, "Error", "Error");

    /**
     * The '<em><b>Metadata</b></em>' literal value.
     */
    public static final int METADATA_VALUE = 0;

    /**
     * The '<em><b>Input</b></em>' literal value.
     */
    public static final int INPUT_VALUE = 1;

    /**
     * The '<em><b>Output</b></em>' literal value.
     */
    public static final int OUTPUT_VALUE = 2;

    /**
     * The '<em><b>Payload</b></em>' literal value.
     */
    public static final int PAYLOAD_VALUE = 3;

    /**
     * The '<em><b>Error</b></em>' literal value.
     */
    public static final int ERROR_VALUE = 4;

    /**
     * An array of all the '<em><b>Nested Record Usage</b></em>' enumerators.
     * 
     */
    private static final NestedRecordUsage[] VALUES_ARRAY = new NestedRecordUsage[] {
            METADATA, INPUT, OUTPUT, PAYLOAD, ERROR, };

    /**
     * A public read-only list of all the '<em><b>Nested Record Usage</b></em>'
     * enumerators.
     * 
     */
    public static final java.util.List<NestedRecordUsage> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Nested Record Usage</b></em>' literal with the
     * specified literal value.
     * 
     */
    public static NestedRecordUsage get(String literal) {
        // Scans constants in declaration order. The match is exact and case-sensitive, and it
        // compares against toString, which returns the literal.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            NestedRecordUsage result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) { return result; }
        }
        // An unknown literal returns null rather than throwing, and so does a null literal.
        // Callers must check the result before using it.
        return null;
    }

    /**
     * Returns the '<em><b>Nested Record Usage</b></em>' literal with the
     * specified name.
     * 
     */
    public static NestedRecordUsage getByName(String name) {
        // Same scan as get(String), but compared against getName. Every constant is built with
        // name and literal spelled alike, so both lookups agree.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            NestedRecordUsage result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) { return result; }
        }
        // An unknown name returns null, and so does a null name.
        return null;
    }

    /**
     * Returns the '<em><b>Nested Record Usage</b></em>' literal with the
     * specified integer value.
     * 
     */
    public static NestedRecordUsage get(int value) {
        switch (value) {
        case METADATA_VALUE:
            return METADATA;
        case INPUT_VALUE:
            return INPUT;
        case OUTPUT_VALUE:
            return OUTPUT;
        case PAYLOAD_VALUE:
            return PAYLOAD;
        case ERROR_VALUE:
            return ERROR;
        }
        return null;
    }

    /**
     * Only this class can construct instances.
     * 
     */
    private NestedRecordUsage(int value, String name, String literal) {
        // All three fields are final and set once per constant, so no constant can change after
        // loading.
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
        // The literal doubles as the string form; get(String) compares against it.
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
