package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.ReportRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binder for {@link ReportRequestExecutor}.
 */
public final class ReportRequestExecutor$$InjectAdapter extends Binding<ReportRequestExecutor> implements MembersInjector<ReportRequestExecutor>, Provider<ReportRequestExecutor> {
    private Binding<WebserviceUtils> webserviceUtils;
    private Binding<ReportRemote> reportRemote;

    public ReportRequestExecutor$$InjectAdapter() {
        // The binding is not a singleton (false), so every get() returns a new executor. Both keys
        // use the fully qualified class name, the second with the "members/" prefix.
        super("com.sysato.androidclient.dataservices.remote.ReportRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.ReportRequestExecutor", false, ReportRequestExecutor.class);
    }

    /**
     * Link the adapter.
     *
     * @param linker The linker for the binder.
     */
    @Override
    public void attach(Linker linker) {
        // Each key string must equal the fully qualified name of its type. The class loader passed
        // is this adapter's own.
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", ReportRequestExecutor.class, getClass().getClassLoader());
        reportRemote = (Binding<ReportRemote>) linker.requestBinding("com.sysato.androidclient.webservices.ReportRemote", ReportRequestExecutor.class, getClass().getClassLoader());
    }

    /**
     * Add dependencies.
     *
     * @param set The set of get dependencies.
     * @param set1 The set of injection dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set1) {
        // Both dependencies are field-injected, so they go into the injection set and the get set
        // stays empty.
        set1.add(webserviceUtils);
        set1.add(reportRemote);
    }

    /**
     * Creates a new instance.
     *
     * @return The new instance.
     */
    @Override
    public ReportRequestExecutor get() {
        // The constructor already runs Injector.inject, and injectMembers then assigns both fields
        // again.
        ReportRequestExecutor result = new ReportRequestExecutor();
        injectMembers(result);
        return result;
    }

    /**
     * Inject the values into a given instance.
     *
     * @param object The object for injection.
     */
    @Override
    public void injectMembers(ReportRequestExecutor object) {
        // These plain field writes rely on both fields being package-private and on this adapter
        // sharing their package.
        object.webserviceUtils = webserviceUtils.get();
        object.reportRemote = reportRemote.get();
    }
}
