/*
 * Creates a ModelManager for a ModelOptions key: it gets the application context and the
 * ModelRuntime from the ComponentRegistry singleton, wraps the context and options in a
 * ModelLocator, and passes the model name along.
 */
package app.inference;

import android.content.Context;
import components.ComponentRegistry;
import components.ModelFactory;
import components.ModelRuntime;

public final class ModelManagerFactory extends ModelFactory {

  public ModelManagerFactory(ModelFactoryBase marker) {}

  @Override
  public final Object create(Object p0) {
    // A key that is not a ModelOptions throws ClassCastException here.
    ModelOptions options = (ModelOptions) p0;
    Object sentinel = ModelManager.SENTINEL;
    ComponentRegistry registry = ComponentRegistry.getInstance();
    Context context = ComponentRegistry.getInstance().getContext();
    ModelLocator locator = new ModelLocator(context, options);
    String name = options.getName();
    Context appContext = registry.getContext();
    ModelRuntime runtime = (ModelRuntime) registry.get(ModelRuntime.class);
    return new ModelManager(appContext, runtime, locator, name);
  }

}
