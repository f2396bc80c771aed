// Stand-in for play-services-tasks: OnFailureListener under its obfuscated name.
package df;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
}
