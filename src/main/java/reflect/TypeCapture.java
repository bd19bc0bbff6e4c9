package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

// super-type token: the type argument T of the direct subclass, for Gson's fromJson(String, Type)
public abstract class TypeCapture<T> {

    public final Type type;

    protected TypeCapture() {
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return type;
    }
}
