// Stand-in: kotlin.jvm.internal.ClassReference (a KClass), under the name this app's code calls it by
// (b = getQualifiedName). ClassReference is final, so this hands every member on to one.
package b6;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public class d_2 implements KClass<Object>, ClassBasedDeclarationContainer {
    private final KClass<Object> kClass;

    /**
     * The library's constructor takes a Java Class; this one takes a KClass and unwraps a d_2 it
     * is given, so one wrapper never holds another.
     */
    @SuppressWarnings("unchecked")
    public d_2(KClass<?> kClass) {
        this.kClass = kClass instanceof d_2 ? ((d_2) kClass).kClass : (KClass<Object>) kClass;
    }

    /** getQualifiedName. */
    public String b() {
        return kClass.getQualifiedName();
    }

    @Override
    public Class<?> getJClass() {
        return ((ClassBasedDeclarationContainer) kClass).getJClass();
    }

    @Override
    public String getSimpleName() {
        return kClass.getSimpleName();
    }

    @Override
    public String getQualifiedName() {
        return kClass.getQualifiedName();
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        return kClass.getMembers();
    }

    @Override
    public Collection<KFunction<Object>> getConstructors() {
        return kClass.getConstructors();
    }

    @Override
    public Collection<KClass<?>> getNestedClasses() {
        return kClass.getNestedClasses();
    }

    @Override
    public Object getObjectInstance() {
        return kClass.getObjectInstance();
    }

    @Override
    public boolean isInstance(Object value) {
        return kClass.isInstance(value);
    }

    @Override
    public List<KTypeParameter> getTypeParameters() {
        return kClass.getTypeParameters();
    }

    @Override
    public List<KType> getSupertypes() {
        return kClass.getSupertypes();
    }

    @Override
    public List<KClass<?>> getSealedSubclasses() {
        return kClass.getSealedSubclasses();
    }

    @Override
    public KVisibility getVisibility() {
        return kClass.getVisibility();
    }

    @Override
    public boolean isFinal() {
        return kClass.isFinal();
    }

    @Override
    public boolean isOpen() {
        return kClass.isOpen();
    }

    @Override
    public boolean isAbstract() {
        return kClass.isAbstract();
    }

    @Override
    public boolean isSealed() {
        return kClass.isSealed();
    }

    @Override
    public boolean isData() {
        return kClass.isData();
    }

    @Override
    public boolean isInner() {
        return kClass.isInner();
    }

    @Override
    public boolean isCompanion() {
        return kClass.isCompanion();
    }

    @Override
    public boolean isFun() {
        return kClass.isFun();
    }

    @Override
    public boolean isValue() {
        return kClass.isValue();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return kClass.getAnnotations();
    }

    /**
     * A bare KClass that the wrapped one equals counts as equal here, while ClassReference.equals
     * accepts only ClassReference instances, so that comparison does not hold the other way round.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 ? kClass.equals(((d_2) other).kClass) : kClass.equals(other);
    }

    @Override
    public int hashCode() {
        return kClass.hashCode();
    }

    @Override
    public String toString() {
        return kClass.toString();
    }
}
