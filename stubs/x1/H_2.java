// Stand-in for the consent SDK's provider of one shared object.
package x1;

public final class H_2 {
    private final Object value;

    H_2(Object value) {
        this.value = value;
    }

    public Object a_4() {
        return value;
    }
}
