/*
 * Packs many small callbacks into one class. Each public constructor records an integer kind, a
 * target object and an extra argument, and each listener method switches on that kind to cast the
 * two fields back and forward the call. A constructor must be paired with the interface its kind
 * is handled in, because every method's default branch assumes one fixed kind. For example,
 * onComplete treats anything but 0, 1 and 6 as an email credential handler of kind 7. Results end
 * up in a handler's operation value, a task completion source, a database answer or the profile
 * screen's navigation.
 */
package app.ui;

import dordeza.meetly.app.R;
import dordeza.meetly.app.fragment.ProfileFragment;
import dordeza.meetly.app.sharedpref.MeetingPref;
import dordeza.meetly.app.viewmodel.ProfileViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.utils.AndroidHelpers;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAction implements tasks.CompleteListener, androidx.arch.core.util.Function, com.google.android.gms.tasks.OnFailureListener,
        com.google.android.gms.tasks.OnSuccessListener<Object>, scheduling.Guard.Section, eventstore.EventDatabase.Query, transport.GuardedWork {

    /**
     * Selects the branch in every listener method. The public constructors set it to 0, 1 or 3 to
     * 14, and it never changes after construction.
     */
    public final int kind;
    /**
     * The object the callback acts on. Its runtime type depends on kind, and each branch casts it
     * without checking, so a mismatched kind fails with a ClassCastException.
     */
    public final Object target;
    /**
     * Second value captured with the target, such as a dialog, credential, provider response,
     * email address or event context, cast back the same way as target.
     */
    public final Object extra;

    /**
     * Single funnel for the public overloads. Each overload fixes the kind, so code outside this
     * class cannot pass a kind of its own.
     */
    private CallbackAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public CallbackAction(ProfileFragment target, review.ReviewController extra) {
        this(0, target, extra);
    }

    /**
     * The extra comes before the target here so that this overload's signature differs from the
     * kind 0 overload, which also takes a ProfileFragment.
     */
    public CallbackAction(AlertDialog extra, ProfileFragment target) {
        this(1, target, extra);
    }

    public CallbackAction(signin.GenericProviderHandler target, auth.IdentityProvider extra) {
        this(3, target, extra);
    }

    public CallbackAction(signin.CredentialSaveHandler target, Credential extra) {
        this(4, target, extra);
    }

    public CallbackAction(handlers.EmailLinkHandler target, linkstore.LinkDataStore extra) {
        this(5, target, extra);
    }

    public CallbackAction(handlers.EmailSendHandler target, String extra) {
        this(6, target, extra);
    }

    /**
     * Shares its target type with kind 8. The extra's type, a sign-in credential rather than a
     * provider response, is what selects kind 7.
     */
    public CallbackAction(handlers.EmailCredentialHandler target, auth.SignInCredential extra) {
        this(7, target, extra);
    }

    public CallbackAction(handlers.EmailCredentialHandler target, authui.ProviderResponse extra) {
        this(8, target, extra);
    }

    public CallbackAction(phone.PhoneVerificationHandler target, auth.SignInCredential extra) {
        this(9, target, extra);
    }

    public CallbackAction(phone.PhoneSignInHandler target, authui.ProviderResponse extra) {
        this(10, target, extra);
    }

    public CallbackAction(social.SocialResponseHandler target, authui.ProviderResponse extra) {
        this(11, target, extra);
    }

    public CallbackAction(scheduler.UploadScheduler target, backend.EventContext extra) {
        this(12, target, extra);
    }

    public CallbackAction(eventstore.EventDatabase target, backend.EventContext extra) {
        this(13, target, extra);
    }

    public CallbackAction(com.google.android.gms.tasks.TaskCompletionSource target, session.SessionResult extra) {
        this(14, target, extra);
    }

    /**
     * Kind 2 compiles cached SQL and binds its arguments. Any other kind is handled as 13 and
     * answers whether any event row exists for the captured context.
     */
    @Override
    public Object apply(Object param) {
        switch (kind) {
            case 2: {
                room.ClosingHelper.CachedStatement self = (room.ClosingHelper.CachedStatement) target;
                androidx.arch.core.util.Function onBoundStatement = (androidx.arch.core.util.Function) extra;
                // Here param must be a SupportSQLiteDatabase. The bound statement is handed to the
                // stored function, which decides how it runs, and that function's return value
                // becomes the result of apply.
                androidx.sqlite.db.SupportSQLiteStatement statement = ((androidx.sqlite.db.SupportSQLiteDatabase) param).compileStatement(self.sql);
                // bind positions are 1-based
                for (int i = 0; i < self.bindArgs.size(); i++) {
                    Object p = self.bindArgs.get(i);
                    int idx = i + 1;
                    // Only null, Long, Double, String and byte[] values are bound. A value of any
                    // other type matches no branch and leaves its position unbound.
                    if (p == null) {
                        statement.bindNull(idx);
                    } else if (p instanceof Long) {
                        statement.bindLong(idx, (Long) p);
                    } else if (p instanceof Double) {
                        statement.bindDouble(idx, (Double) p);
                    } else if (p instanceof String) {
                        statement.bindString(idx, (String) p);
                    } else if (p instanceof byte[]) {
                        statement.bindBlob(idx, (byte[]) p);
                    }
                }
                return onBoundStatement.apply(statement);
            }
            default: {
                eventstore.EventDatabase self = (eventstore.EventDatabase) target;
                backend.EventContext requestKey = (backend.EventContext) extra;
                SQLiteDatabase db = (SQLiteDatabase) param;
                transport.PayloadEncoding format = eventstore.EventDatabase.FORMAT;
                // Without a stored id for this context there can be no events, so the method
                // answers false without touching the events table.
                Long contextId = self.findContextId(db, requestKey);
                if (contextId == null) {
                    return false;
                }
                // The query goes through the store's own database handle rather than the db passed
                // in. LIMIT 1 stops at the first match because only existence matters.
                Cursor cursor = self.getDatabase().rawQuery(
                        "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                        new String[]{contextId.toString()});
                try {
                    // moveToNext is true exactly when at least one row came back. The finally
                    // block closes the cursor even if that call throws.
                    return cursor.moveToNext();
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Kind 0 goes to the review flow, 1 finishes a sign-out, and 6 reports an email send. Every
     * other kind is handled as an email credential link of kind 7.
     */
    @Override
    public void onComplete(tasks.PendingTask param) {
        switch (kind) {
            case 0:
                onReviewTaskComplete((playtasks.PlayTask) param);
                break;
            case 1: {
                AlertDialog mdProgressDialog = (AlertDialog) extra;
                ProfileFragment self = (ProfileFragment) target;
                Intrinsics.checkNotNullParameter(self, "this$0");
                // A successful sign-out task wipes local preferences first, then optionally
                // deletes meeting data, then leaves the profile screen.
                if (param.isSuccessful()) {
                    // clears all stored preferences inside one transaction
                    preference.PreferenceModel prefs = MeetingPref.INSTANCE;
                    // The transaction flag and start time bracket the clear-and-apply sequence,
                    // and the flag is reset to false only after apply has been called.
                    prefs.inTransaction = true;
                    prefs.transactionStartTime = SystemClock.uptimeMillis();
                    (prefs.editor = new preference.ModelPreferences.PrefsEditor(prefs.getPreferences().edit())).clear();
                    // The editor is read back from the model's field, where the line above stored
                    // it, and checked for null before apply.
                    preference.ModelPreferences.PrefsEditor editor = prefs.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.apply();
                    prefs.inTransaction = false;

                    // Meeting data is deleted only when the dialog's checkbox is ticked. Both
                    // delete jobs are launched in the view model's scope and are not awaited
                    // before the navigation below.
                    if (((MaterialCheckBox) mdProgressDialog.findViewById(R.id.cbDeleteMeetingData)).isChecked()) {
                        ProfileViewModel meetingsModel = (ProfileViewModel) self.viewModel.getValue();
                        coroutines.BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(meetingsModel), null, null,
                                new jobs.DeleteMeetingsJob(meetingsModel, null), 3, null);
                        ProfileViewModel scheduleModel = (ProfileViewModel) self.viewModel.getValue();
                        coroutines.BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(scheduleModel), null, null,
                                new jobs.DeleteScheduledMeetingsJob(scheduleModel, null), 3, null);
                    }

                    mdProgressDialog.dismiss();
                    NavHostFragment.findNavController(self).navigate(R.id.action_profileFragment_to_onboardingViewPagerFragment, null, null);
                } else {
                    // On failure nothing is cleared: the dialog closes and a short toast shows the
                    // sign-out error text.
                    mdProgressDialog.dismiss();
                    Context ctx = self.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                    String msg = self.getString(R.string.profile_sign_out_error);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.profile_sign_out_error)");
                    AndroidHelpers.showToastShort(ctx, msg, 0, 2);
                }
                break;
            }
            case 6: {
                handlers.EmailSendHandler outer = (handlers.EmailSendHandler) target;
                String extraEmail = (String) extra;
                data.OperationResult resource;
                // Success carries the email address captured at construction, and failure carries
                // the task's exception. Either way the result is published to the handler's
                // operation value.
                if (param.isSuccessful()) {
                    resource = data.OperationResult.forSuccess(extraEmail);
                } else {
                    resource = data.OperationResult.forFailure(param.getException());
                }
                outer.operation.setValue(resource);
                break;
            }
            // Kind 7: a successful task passes the captured credential to the merge-failure path,
            // while a failed one publishes its exception as a failure result.
            default: {
                handlers.EmailCredentialHandler outer = (handlers.EmailCredentialHandler) target;
                auth.SignInCredential credential = (auth.SignInCredential) extra;
                if (param.isSuccessful()) {
                    outer.handleMergeFailure(credential);
                } else {
                    data.OperationResult<authui.ProviderResponse> failure = data.OperationResult.forFailure(param.getException());
                    outer.operation.setValue(failure);
                }
            }
        }
    }

    /**
     * Completes the captured task source: a non-null exception fails it, otherwise it finishes
     * with the session result captured at construction. It reads target and extra without checking
     * kind, so it fits only the kind 14 constructor.
     */
    @Override
    public void onResult(Exception e) {
        com.google.android.gms.tasks.TaskCompletionSource completion = (com.google.android.gms.tasks.TaskCompletionSource) target;
        session.SessionResult outcome = (session.SessionResult) extra;
        logging.Logger logger = diagnostics.LoggerHolder.LOGGER;
        if (e != null) {
            completion.setException(e);
        } else {
            completion.setResult(outcome);
        }
    }

    /**
     * Kind 3 maps a sign-in failure for an identity provider. Every other kind is handled as a
     * credential save failure of kind 4.
     */
    @Override
    public void onFailure(Exception e) {
        switch (kind) {
            case 3: {
                signin.GenericProviderHandler outer = (signin.GenericProviderHandler) target;
                auth.IdentityProvider provider = (auth.IdentityProvider) extra;
                // Exceptions that are not auth exceptions are published unchanged, before any
                // error code is read.
                if (!(e instanceof auth.AuthException)) {
                    outer.operation.setValue(data.OperationResult.forFailure(e));
                    break;
                }

                // The code is computed before the collision check, but only the comparison with 36
                // below uses it.
                int errorCode = dordeza.meetly.app.fragment.AuthErrors.errorCode((auth.AuthException) e);

                // A collision is tested before the code, so it always becomes a recoverable error
                // with code 13 that carries the provider id, email and updated credential.
                if (e instanceof auth.UserCollisionException) {
                    auth.UserCollisionException collision = (auth.UserCollisionException) e;
                    outer.operation.setValue(data.OperationResult.forFailure(new authui.UserCollisionError(13,
                            "Recoverable error.",
                            provider.getProviderId(),
                            collision.email,
                            collision.updatedCredential)));
                    break;
                }

                // Error code 36 becomes a sign-in conflict. Every other auth error falls through
                // and is published as it is.
                if (errorCode == 36) {
                    outer.operation.setValue(data.OperationResult.forFailure(new data.SignInConflictException()));
                    break;
                }

                outer.operation.setValue(data.OperationResult.forFailure(e));
                break;
            }
            default: {
                signin.CredentialSaveHandler outer = (signin.CredentialSaveHandler) target;
                Credential credential = (Credential) extra;
                // A credential rejected as an invalid user or an invalid credential is deleted
                // through the credentials client, and other failures leave it stored. The handler
                // finishes in every case.
                if ((e instanceof auth.InvalidUserException) || (e instanceof auth.InvalidCredentialException)) {
                    credentials.CredentialsHelper.getClient(outer.appContext).delete(credential);
                }
                outer.finish();
            }
        }
    }

    /**
     * Kinds 5, 8, 9 and 10 route sign-in results to their handlers. Every other kind is handled as
     * a social response of kind 11.
     */
    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 5: {
                handlers.EmailLinkHandler outer = (handlers.EmailLinkHandler) target;
                linkstore.LinkDataStore linkStore = (linkstore.LinkDataStore) extra;
                auth.SignInResult authResult = (auth.SignInResult) result;
                // Stored link data is cleared before the response is built, so it is gone even if
                // a later step throws.
                linkStore.clearAllData(outer.appContext);
                auth.User user = authResult.getUser();
                String email = user.getEmail();
                String displayName = user.getDisplayName();
                Uri photoUri = user.getPhotoUri();
                // Builds user info under the emailLink provider id from the signed-in user's
                // email, display name and photo.
                data.UserInfo userInfo = new data.UserInfo("emailLink", email, null, displayName, photoUri, null);
                if (com.firebase.ui.auth.AuthUI.SOCIAL_PROVIDERS.contains("emailLink") && TextUtils.isEmpty(null)) {
                    throw new IllegalStateException("Token cannot be null when using a non-email provider.");
                }
                outer.handleSuccess(new authui.ProviderResponse(userInfo, null, null, false, null, null), authResult);
                return;
            }
            case 8:
                ((handlers.EmailCredentialHandler) target).handleSuccess((authui.ProviderResponse) extra, (auth.SignInResult) result);
                return;
            // The task result is ignored: the captured credential goes to the merge-failure path
            // of the phone verification handler, which is typed as a SignInViewModel.
            case 9: {
                viewmodel.SignInViewModel outer = (phone.PhoneVerificationHandler) target;
                auth.SignInCredential credential = (auth.SignInCredential) extra;
                outer.handleMergeFailure(credential);
                return;
            }
            case 10:
                ((phone.PhoneSignInHandler) target).handleSuccess((authui.ProviderResponse) extra, (auth.SignInResult) result);
                return;
            default:
                ((social.SocialResponseHandler) target).handleSuccess((authui.ProviderResponse) extra, (auth.SignInResult) result);
                return;
        }
    }

    /**
     * Called from onComplete for kind 0. It runs only when the review request succeeded and the
     * fragment is still added, and then it starts the Play Core dialog wrapper activity. The
     * intent carries the review's confirmation intent and a result receiver built on the manager's
     * handler. A failed task or a detached fragment does nothing.
     */
    public void onReviewTaskComplete(playtasks.PlayTask task) {
        ProfileFragment target = (ProfileFragment) this.target;
        review.ReviewController extra = (review.ReviewController) this.extra;
        Intrinsics.checkNotNullParameter(target, "this$0");
        Intrinsics.checkNotNullParameter(extra, "$manager");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "task.result");
            inappreview.ReviewData reviewInfo = (inappreview.ReviewData) result;
            // isAdded guards requireActivity, which throws once the fragment is no longer attached
            // to an activity.
            if (target.isAdded()) {
                Activity activity = target.requireActivity();
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.getConfirmationIntent());
                playtasks.PlayTaskSource source = new playtasks.PlayTaskSource();
                intent.putExtra("result_receiver", new inappreview.ReviewResultReceiver(
                        (Handler) extra.handler, source));
                activity.startActivity(intent);
                playtasks.PlayTask taskToComplete = (playtasks.PlayTask) source.task;
            }
        }
    }

    /**
     * Kind 12: loads the stored events for the captured context from the scheduler's event store
     * and returns them. Like onResult, it reads the fields without checking kind.
     */
    @Override
    public Object execute() {
        scheduler.UploadScheduler target = (scheduler.UploadScheduler) this.target;
        backend.EventContext extra = (backend.EventContext) this.extra;
        return target.eventStore.loadEvents(extra);
    }
}
