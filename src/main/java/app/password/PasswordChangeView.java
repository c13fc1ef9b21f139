/*
 * Declares the contract between a password change screen and its presenter. The screen observes a
 * password model and an error model, and forwards each edit and the submit action to abstract
 * setters and submit. PasswordsModel holds the three typed fields as non-null strings that default
 * to empty. ErrorsModel holds two nullable error messages, where null means no error. Both models
 * have only final fields, so a change is made by building a new instance with copy, and the
 * default on* handlers simply delegate to the setters and submit.
 */
package app.password;

import app.ui.controller.PaymentStateController;
import com.arkivanov.decompose.value.Value;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface PasswordChangeView extends PaymentStateController {

	/**
	 * Immutable snapshot of the three password inputs; none of its fields may be null.
	 */
	final class PasswordsModel {
		private final String newPassword;
		private final String repeatPassword;
		private final String adminPassword;

		public PasswordsModel() {
			// Mask 7 (binary 111) marks all three arguments as omitted, so every field becomes an
			// empty string.
			this(null, null, null, 7, null);
		}

		public PasswordsModel(String newPassword, String repeatPassword, String adminPassword) {
			Intrinsics.checkNotNullParameter(newPassword, "newPassword");
			Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
			Intrinsics.checkNotNullParameter(adminPassword, "adminPassword");
			this.newPassword = newPassword;
			this.repeatPassword = repeatPassword;
			this.adminPassword = adminPassword;
		}

		/**
		 * Each set bit of i replaces the matching argument with an empty string: bit 1 is
		 * newPassword, bit 2 repeatPassword and bit 4 adminPassword; the marker argument is not
		 * read.
		 */
		public PasswordsModel(String fSet, String str, String str1, int i, DefaultConstructorMarker defaultConstructorMarker) {
			this((i & 1) != 0 ? "" : fSet, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? "" : str1);
		}

		/**
		 * Here a set bit keeps the model's current value instead of the passed one; for example,
		 * mask 6 keeps repeatPassword and adminPassword and takes only str as the new password.
		 */
		public static PasswordsModel copy(PasswordsModel model, String str, String str2, String str3, int i, Object obj) {
			return model.copy((i & 1) != 0 ? model.newPassword : str, (i & 2) != 0 ? model.repeatPassword : str2, (i & 4) != 0 ? model.adminPassword : str3);
		}

		public final PasswordsModel copy(String newPassword, String repeatPassword, String adminPassword) {
			Intrinsics.checkNotNullParameter(newPassword, "newPassword");
			Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
			Intrinsics.checkNotNullParameter(adminPassword, "adminPassword");
			return new PasswordsModel(newPassword, repeatPassword, adminPassword);
		}

		public final String getAdminPassword() {
			return adminPassword;
		}

		public final String getNewPassword() {
			return newPassword;
		}

		public final String getRepeatPassword() {
			return repeatPassword;
		}

		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof PasswordsModel)) {
				return false;
			}
			PasswordsModel model = (PasswordsModel) obj;
			return Intrinsics.areEqual(this.newPassword, model.newPassword) && Intrinsics.areEqual(this.repeatPassword, model.repeatPassword) && Intrinsics.areEqual(this.adminPassword, model.adminPassword);
		}

		public int hashCode() {
			// The fields are never null, so hashCode is called on each directly and the results
			// are combined with 31 in declaration order.
			return (((this.newPassword.hashCode() * 31) + this.repeatPassword.hashCode()) * 31) + this.adminPassword.hashCode();
		}

		public String toString() {
			return "PasswordsModel(newPassword=" + this.newPassword + ", repeatPassword=" + this.repeatPassword + ", adminPassword=" + this.adminPassword + ")";
		}
	}

	void submit();
	Value<ErrorsModel> getErrors();
	Value<PasswordsModel> getPasswords();
	void setNewPassword(String str);
	void setRepeatPassword(String str);
	void setAdminPassword(String str);

	/**
	 * Because these handlers only forward, an implementation needs to supply just the three
	 * setters and submit.
	 */
	default void onNewPasswordChange(String str) {
		setNewPassword(str);
	}

	default void onRepeatPasswordChange(String str) {
		setRepeatPassword(str);
	}

	default void onAdminPasswordChange(String str) {
		setAdminPassword(str);
	}

	default void onChangePassword() {
		submit();
	}

	/**
	 * Immutable pair of error messages for the admin and repeat password inputs; a null field
	 * means that input currently has no error.
	 */
	final class ErrorsModel {
		private final String adminPassword;
		private final String repeatPassword;

		public ErrorsModel() {
			// Mask 3 omits both arguments, which leaves both errors null.
			this(null, null, 3, null);
		}

		public ErrorsModel(String adminPassword, String repeatPassword) {
			this.adminPassword = adminPassword;
			this.repeatPassword = repeatPassword;
		}

		public ErrorsModel(String fSet, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
			this((i & 1) != 0 ? null : fSet, (i & 2) != 0 ? null : str);
		}

		/**
		 * A set bit keeps the existing value; mask 1 keeps adminPassword and takes str2 as the
		 * repeat-password error.
		 */
		public static ErrorsModel copy(ErrorsModel model, String str, String str2, int i, Object obj) {
			return model.copy((i & 1) != 0 ? model.adminPassword : str, (i & 2) != 0 ? model.repeatPassword : str2);
		}

		public final ErrorsModel copy(String adminPassword, String repeatPassword) {
			return new ErrorsModel(adminPassword, repeatPassword);
		}

		public final String getAdminPassword() {
			return adminPassword;
		}

		public final String getRepeatPassword() {
			return repeatPassword;
		}

		/**
		 * Returns the same field as getAdminPassword under an error-oriented name, and
		 * getPasswordError below likewise returns repeatPassword.
		 */
		public final String getAdminPasswordError() {
			return adminPassword;
		}

		public final String getPasswordError() {
			return repeatPassword;
		}

		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof ErrorsModel)) {
				return false;
			}
			ErrorsModel model = (ErrorsModel) obj;
			return Intrinsics.areEqual(this.adminPassword, model.adminPassword) && Intrinsics.areEqual(this.repeatPassword, model.repeatPassword);
		}

		public int hashCode() {
			String str = this.adminPassword;
			// A null field contributes 0 to the hash, so an ErrorsModel with no errors hashes to
			// 0.
			int hashCode = (str == null ? 0 : str.hashCode()) * 31;
			String str2 = this.repeatPassword;
			return hashCode + (str2 != null ? str2.hashCode() : 0);
		}

		public String toString() {
			return "ErrorsModel(adminPassword=" + this.adminPassword + ", repeatPassword=" + this.repeatPassword + ")";
		}
	}

}
