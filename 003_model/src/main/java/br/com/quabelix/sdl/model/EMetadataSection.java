package br.com.quabelix.sdl.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>EMetadata Section</b></em>'.
 */
public interface EMetadataSection extends Element {
	/**
	 * Returns the value of the '<em><b>Metadata Section</b></em>' reference
	 * list. The list contents are of type
	 * {@link br.com.quabelix.sdl.model.Metadata}.
	 * 
	 * @return the value of the '<em>Metadata Section</em>' reference list.
	 */
	EList<Metadata> getMetadataSection();

	/**
	 * Returns the value of the '<em><b>Metadata</b></em>' reference list.
	 * The list contents are of type
	 * {@link br.com.quabelix.sdl.model.Metadata}.
	 * 
	 * @return the value of the '<em>Metadata</em>' reference list.
	 */
	EList<Metadata> getMetadata();

}
