/*
 * Base for one-argument property references whose reflected form is the reference itself.
 * getDelegate, getGetter and getSetter call the same method on the reflected object, and the typed
 * getters call the untyped ones. Invoking the reference as a function returns get applied to its
 * argument.
 */
package unnamed;

public abstract class PropertyReferenceBase extends PropertyReference implements KProperty1 {
    @Override
    public KCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((PropertyReferenceBase) getReflected()).getDelegate(obj);
    }

    @Override
    public PropertyGetter getGetter() {
        ((PropertyReferenceBase) getReflected()).getGetter();
        return null;
    }

    public PropertySetter getSetter() {
        ((PropertyReferenceBase) getReflected()).getSetter();
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        // Lets the reference serve as a one-argument function.
        return get(obj);
    }

    public TypedPropertyGetter getGetterTyped() {
        getGetter();
        return null;
    }

    public TypedPropertySetter getSetterTyped() {
        getSetter();
        return null;
    }

    public PropertyReferenceBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
