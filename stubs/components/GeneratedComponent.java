// Stand-in for Hilt: dagger.hilt.internal.GeneratedComponent under its R8 name.
package components;

public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
