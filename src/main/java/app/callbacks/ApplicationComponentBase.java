/*
 * Abstract Hilt application component that adds MeetlyListener to Hilt's generated-component
 * interfaces.
 */
package app.callbacks;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationComponentBase implements MeetlyListener, dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponent {

}
