/*
 * Finds every type carrying the configured annotation in each annotation-processing round and
 * passes it to the subclass's processType. A type whose processing throws MissingTypeException has
 * its qualified name saved in deferredTypeNames, and it is looked up and processed again at the
 * start of the next round. For example, a type that refers to a class another processor generates
 * later is deferred in round one and retried in round two. If it is still deferred when processing
 * is over, it gets a "references undefined types" error instead. init must run before process,
 * because process reports errors through the reporter that init creates. process returns false on
 * every path, so the annotations are never claimed from other processors.
 */
package com.google.auto.value.processor;

import autovalue.shaded.com.google$.common.base.Throwables;
import autovalue.shaded.com.google$.common.collect.$ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;
import javax.tools.Diagnostic;

/** Shared superclass for @AutoValue and @AutoOneOf annotation processors. */
abstract class AutoValueOrOneOfProcessor extends AbstractProcessor {
    /**
     * Fully qualified annotation name, resolved again to an element at the start of each round.
     */
    private final String annotationClassName;
    private TypeElement annotationElement;
    private String annotationSimpleName;
    private ErrorReporter errorReporter;
    /**
     * Holds qualified names rather than elements, and they are resolved afresh through
     * findTypeElement in the round that retries them.
     */
    private List<String> deferredTypeNames = new ArrayList<>();

    AutoValueOrOneOfProcessor(String annotationClassName) {
        this.annotationClassName = annotationClassName;
    }

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        super.init(processingEnv);
        // The annotation-processing framework calls init before any process call, so this reporter
        // exists by the time process uses it.
        this.errorReporter = new ErrorReporter(processingEnv);
    }

    final Elements getElements() {
        return processingEnv.getElementUtils();
    }

    @Override
    public final SourceVersion getSupportedSourceVersion() {
        // Claims the newest source version the running compiler supports, so this processor never
        // narrows the accepted source level.
        return SourceVersion.latestSupported();
    }

    @Override
    public final boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // If the annotation class is not on the compile classpath, nothing can be matched, so the
        // round reports one error and stops.
        annotationElement = getElements().getTypeElement(annotationClassName);
        if (annotationElement == null) {
            processingEnv
                    .getMessager()
                    .printMessage(
                            Diagnostic.Kind.ERROR,
                            "Did not process @"
                                    + annotationClassName
                                    + " because the annotation class was not found");
            return false;
        }
        annotationSimpleName = annotationElement.getSimpleName().toString();

        // Deferred names are resolved before the list is cleared below, since the clear would
        // otherwise lose them.
        List<TypeElement> deferredTypeElements =
                deferredTypeNames.stream().map(this::findTypeElement).collect(Collectors.toList());

        // In the final round no later round exists for another retry, so each still-deferred type
        // is reported as an error.
        if (roundEnv.processingOver()) {
            for (TypeElement type : deferredTypeElements) {
                errorReporter.reportError(
                        "Did not generate @"
                                + annotationSimpleName
                                + " class for "
                                + type.getQualifiedName()
                                + " because it references undefined types",
                        type);
            }
            return false;
        }
        Set<? extends Element> elements = roundEnv.getElementsAnnotatedWith(annotationElement);
        // Deferred types come first, then types newly annotated this round. The list is immutable,
        // so adding to deferredTypeNames inside the loop cannot change what is iterated.
        List<TypeElement> types = new $ImmutableList.Builder<TypeElement>().addAll(deferredTypeElements).addAll(ElementFilter.typesIn(elements)).build();
        // Cleared before the loop, so only types that fail again in this round are carried into
        // the next one.
        deferredTypeNames.clear();
        for (TypeElement type : types) {
            try {
                processType(type);
            } catch (AbortProcessingException e) {
                // Processing of this type was abandoned.
            } catch (MissingTypeException e) {
                // Retry this type in the next round.
                deferredTypeNames.add(type.getQualifiedName().toString());
            } catch (RuntimeException e) {
                // The full stack trace goes into the error attached to the failing type, and the
                // exception is then rethrown so the compiler still sees the failure.
                String trace = Throwables.getStackTraceAsString(e);
                errorReporter.reportError(
                        "@"
                                + annotationSimpleName
                                + " processor threw an exception: "
                                + trace,
                        type);
                throw e;
            }
        }
        return false;
    }

    private TypeElement findTypeElement(String name) {
        return getElements().getTypeElement(name);
    }

    /**
     * Implementations signal the two outcomes handled in process: AbortProcessingException drops
     * the type silently, and MissingTypeException defers it to the next round.
     */
    abstract void processType(TypeElement type);

    enum ObjectMethod {
        NONE,

        TO_STRING,

        EQUALS,

        HASH_CODE,
    }
}
