package app.inference

/**
 * Builder that collected the entries of an [ImmutableMap]; [SingleEntryMap.createFromEntries] takes it
 * along with the entry array and reads nothing from it.
 */
class ImmutableMapBuilder
