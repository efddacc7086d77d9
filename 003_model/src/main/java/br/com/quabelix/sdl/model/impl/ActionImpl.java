package br.com.quabelix.sdl.model.impl;

import br.com.quabelix.sdl.model.Action;
import br.com.quabelix.sdl.model.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Action</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link br.com.quabelix.sdl.model.impl.ActionImpl#isIdempotent <em>Idempotent</em>}</li>
 * </ul>
 */
public class ActionImpl extends CommandImpl implements Action {
	/**
	 * The default value of the '{@link #isIdempotent() <em>Idempotent</em>}' attribute.
	 * @see #isIdempotent()
	 */
	protected static final boolean IDEMPOTENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIdempotent() <em>Idempotent</em>}' attribute.
	 * @see #isIdempotent()
	 */
	protected boolean idempotent = IDEMPOTENT_EDEFAULT;

	protected ActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.ACTION;
	}

	@Override
	public boolean isIdempotent() {
		return this.idempotent;
	}

	@Override
	public void setIdempotent(final boolean newIdempotent) {
		// The old value is read before the assignment so the notification can carry both the old
		// and the new value.
		final boolean oldIdempotent = this.idempotent;
		this.idempotent = newIdempotent;
		// The notification is only built when some adapter listens. ACTION__IDEMPOTENT must match
		// the IDs used in eGet, eSet, eUnset and eIsSet below.
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ACTION__IDEMPOTENT, oldIdempotent,
					this.idempotent));
		}
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
			// IDs other than 12 fall through to CommandImpl, which handles 8 to 11 and passes
			// lower IDs further up.
			case ModelPackage.ACTION__IDEMPOTENT:
				return this.isIdempotent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
			case ModelPackage.ACTION__IDEMPOTENT:
				// The value is unboxed, so a null newValue throws NullPointerException instead of
				// clearing the flag.
				this.setIdempotent((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
			case ModelPackage.ACTION__IDEMPOTENT:
				// Unset only restores the default false. An explicit false therefore cannot be
				// told apart from unset.
				this.setIdempotent(IDEMPOTENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
			case ModelPackage.ACTION__IDEMPOTENT:
				// Set means different from the default, so only true counts as set.
				return this.idempotent != IDEMPOTENT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without its attribute values.
		if (this.eIsProxy()) {
			return super.toString();
		}

		final StringBuilder result = new StringBuilder(super.toString());
		result.append(" (idempotent: ");
		result.append(this.idempotent);
		result.append(')');
		return result.toString();
	}

} // ActionImpl
