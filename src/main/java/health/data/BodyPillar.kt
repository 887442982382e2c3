package health.data

/** The body pillar's extraction scope: the Health Connect reader, the sync dates and the dispatcher. */
typealias BodyPillar = DispatchedScope
