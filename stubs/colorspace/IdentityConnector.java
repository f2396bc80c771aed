// Stand-in for Compose ui-graphics' identity Connector under the merged code's name.
package colorspace;

public class IdentityConnector extends ColorConnector {
    public IdentityConnector(ColorSpaceDef space, int intent) {
        super(space, space, intent, null);
    }
}
