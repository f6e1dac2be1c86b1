/*
 * Loads categories of one type: execute reads the type string from the request's only parameter,
 * adds an auth token and a login string from WebserviceUtils, and returns CategoriesRemote's
 * response.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.CategoriesRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

public class CategoriesRequestExecutor implements RequestExecutor {
    
    @Inject
    WebserviceUtils webserviceUtils;

    @Inject
    CategoriesRemote categoriesRemote;
    
    public CategoriesRequestExecutor(){
        Injector.inject(this);
    }

    @Override
    public Response execute(Request dataRequest) {
        Serializable[] parameters = dataRequest.getParameters();

        // Anything other than exactly one parameter throws before any token or login is built; a
        // non-String value fails at the cast instead.
        if (parameters == null || parameters.length != 1) {
            throw new IllegalArgumentException("Categories API needs type(String) as Parameter. Please check the constants TYPE_* in CategoriesRequestExecutor.");
        }
        String type = (String) parameters[0];

        // The auth token does not depend on the request, while the login follows its login mode.
        String auth = webserviceUtils.getAuthToken();
        String login = webserviceUtils.getLogin(dataRequest.getLoginMode());

        return categoriesRemote.getCategories(type, auth, login);
    }
}
