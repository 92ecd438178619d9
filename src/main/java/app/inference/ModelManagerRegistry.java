/*
 * Lazily creates one shared ModelManagerFactory and asks it for a ModelManager per ModelOptions;
 * both methods lock the class, so two concurrent first calls can't both create a factory.
 */
package app.inference;

public abstract class ModelManagerRegistry {

    public static ModelManagerFactory factory;

    public static synchronized ModelManager getManager(ModelOptions options) {
        if (factory == null) {
            factory = new ModelManagerFactory(null);
        }
        return (ModelManager) factory.get(options);
    }

    public static synchronized ModelManager getManagerByName(String modelName) {
        return getManager(ModelOptions.of(modelName).build());
    }

}
