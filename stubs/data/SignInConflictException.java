// Stand-in for FirebaseUI Auth: the exception a sign-in that cannot go on ends with (UserCancellationException).
package data;

public class SignInConflictException extends Exception {
}
