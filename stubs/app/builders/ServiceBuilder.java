// Stand-in for Hilt: ServiceComponentBuilder under its R8 name. The app has no service, so nothing builds one.
package app.builders;

public interface ServiceBuilder {
}
