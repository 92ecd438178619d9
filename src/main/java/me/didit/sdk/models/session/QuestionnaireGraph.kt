/*
 * Converts a raw questionnaire graph into its domain form: the start node id is kept, and each
 * node is converted under its same key using the given language, default en.
 */
package me.didit.sdk.models.session

/**
 * Domain model compiled from the raw graph.
 */
data class QuestionnaireGraph(
    val startNode: String,
    val nodes: Map<String, GraphNode>,
) {
    companion object {
        fun from(raw: QuestionnaireGraphRaw, language: String = "en"): QuestionnaireGraph {
            return QuestionnaireGraph(
                startNode = raw.startNode,
                nodes = raw.nodes.mapValues { (_, nodeRaw) ->
                    GraphNode.from(nodeRaw, language)
                },
            )
        }
    }
}
