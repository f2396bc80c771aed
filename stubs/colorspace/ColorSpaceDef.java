// Stand-in for Compose ui-graphics' ColorSpace under the merged code's names (name and packed colour model).
package colorspace;

public class ColorSpaceDef {
    public final String name;
    public final long model;

    public ColorSpaceDef(String name, long model) {
        this.name = name;
        this.model = model;
    }
}
