/*
 * initShapes gives shape a new en3 whose twelve fields get fresh wb3, l(0.0f) and ys0(0)
 * instances, and sizes cache and models to ten slots each.
 */
package unnamed;

public final class ShapeHolder {
    public Object shape;
    public Cloneable models;
    public Cloneable cache;
    public int count;

    public void initShapes() {
        en3 model = new en3();
        model.a = new wb3();
        model.b = new wb3();
        model.c = new wb3();
        model.d = new wb3();
        model.e = new l(0.0f);
        model.f = new l(0.0f);
        model.g = new l(0.0f);
        model.h = new l(0.0f);
        model.i = new ys0(0);
        model.j = new ys0(0);
        model.k = new ys0(0);
        model.l = new ys0(0);
        this.shape = model;
        // Both arrays start with every slot null, and count is not touched here.
        this.cache = new int[10][];
        this.models = new en3[10];
    }
}
