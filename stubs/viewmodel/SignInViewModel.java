// Stand-in for FirebaseUI Auth: SignInViewModelBase, which posts the outcome of a sign-in step to operation.
package viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import data.OperationResult;

public class SignInViewModel {
    public final Context appContext;
    public final MutableLiveData<OperationResult<?>> operation = new MutableLiveData<>();

    public SignInViewModel(Context appContext) {
        this.appContext = appContext;
    }

    public void handleSuccess(authui.ProviderResponse response, auth.SignInResult result) {
        operation.setValue(OperationResult.forSuccess(response));
    }

    public void handleMergeFailure(auth.SignInCredential credential) {
        // Drops the credential, which FirebaseUI puts in the exception's response.
        operation.setValue(OperationResult.forFailure(new data.SignInConflictException()));
    }
}
