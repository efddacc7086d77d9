/*
 * Answers questions about model slots: whether a slot is one of the four auditing kinds, whether
 * it also sits directly in an auditable entity, which entity its type refers to, and which entity
 * contains it. isAuditedSlot builds on isAuditingSlot and getSllotedEntity, and
 * slotReferencesAnEntity builds on getReferencedEntity. Every method accepts a null slot and then
 * yields false or null.
 */
package br.com.quabelix.sdl.language.utils;

import br.com.quabelix.sdl.model.CreatedBySlot;
import br.com.quabelix.sdl.model.CreatedDateSlot;
import br.com.quabelix.sdl.model.Entity;
import br.com.quabelix.sdl.model.LastModifiedBySlot;
import br.com.quabelix.sdl.model.LastModifiedDateSlot;
import br.com.quabelix.sdl.model.NamedUserType;
import br.com.quabelix.sdl.model.NamedUserTypeReference;
import br.com.quabelix.sdl.model.Slot;
import br.com.quabelix.sdl.model.TypeReference;

import org.eclipse.emf.ecore.EObject;

public class EntityUtils {
	public final static String TRANSLATION_PREFIX = "usuarios.userManager";
	
	public final static String ENTITY_AUDITING_CREATEDBY_DEFAULT = "createdBy";
	public final static String ENTITY_AUDITING_CREATEDDATE_DEFAULT = "createdDate";
	public final static String ENTITY_AUDITING_LASTMODIFIEDBY_DEFAULT = "lastModifiedBy";
	public final static String ENTITY_AUDITING_LASTMODIFIEDDATE_DEFAULT = "lastModifiedDate";
	
	/**
	 * True only for CreatedBySlot, CreatedDateSlot, LastModifiedBySlot or LastModifiedDateSlot
	 * instances; null fails every instanceof test and gives false.
	 */
	public static boolean isAuditingSlot(final Slot slot) {
		boolean result = false;

		if (slot instanceof CreatedBySlot || slot instanceof CreatedDateSlot || slot instanceof LastModifiedBySlot
				|| slot instanceof LastModifiedDateSlot) {
			result = true;
		}

		return result;
	}

	/**
	 * An auditing slot counts as audited only when its direct container is an Entity whose
	 * isAuditable() is true; a slot held by anything else yields false.
	 */
	public static boolean isAuditedSlot(final Slot slot) {
		boolean result = false;

		boolean isAudited = isAuditingSlot(slot);

		if (isAudited) {
			final Entity entity = getSllotedEntity(slot);
			isAudited = (entity == null) ? false : entity.isAuditable();
		}

		result = isAudited;

		return result;
	}

	/**
	 * The slot type must be a NamedUserTypeReference whose referred type is an Entity; a reference
	 * to another named user type, a non-reference type or a null slot all give null.
	 */
	public static Entity getReferencedEntity(final Slot slot) {
		Entity referenced = null;

		if (slot != null) {
			Entity typed = null;

			final TypeReference slotType = slot.getSlotType();

			if (slotType instanceof NamedUserTypeReference) {
				Entity resolved = null;

				final TypeReference slotTypeRef = slot.getSlotType();
				final NamedUserTypeReference userType = (NamedUserTypeReference) slotTypeRef;
				final NamedUserType ref = userType.getReferredType();

				Entity entityRef = null;
				if (ref instanceof Entity) {
					entityRef = (Entity) ref;
				}
				resolved = entityRef;

				typed = resolved;
			}

			referenced = typed;
		}

		return referenced;
	}

	/**
	 * Only the immediate eContainer is checked, so there is no walk up the containment tree.
	 */
	public static Entity getSllotedEntity(final Slot slot) {
		Entity result = null;

		Entity entity = null;
		boolean isEntityContainer = false;

		final boolean containerPresent = (slot == null) ? false : slot.eContainer() != null;
		if (!containerPresent) {
			isEntityContainer = false;
		} else {
			isEntityContainer = slot.eContainer() instanceof Entity;
		}

		if (isEntityContainer) {
			entity = (Entity) slot.eContainer();
		}

		result = entity;

		return result;
	}

	public static boolean slotReferencesAnEntity(final Slot slot) {
		boolean result = false;

		Entity referenced = null;

		if (slot != null) {
			referenced = EntityUtils.getReferencedEntity(slot);
		}

		result = (referenced == null) ? false : true;

		return result;
	}

}
