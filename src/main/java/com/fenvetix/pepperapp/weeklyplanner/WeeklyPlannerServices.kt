package com.fenvetix.pepperapp

import service.WeeklyPlannerService

/** The weekly-plan repository that the plan screen reads (ServiceProvider's plan repository). */
fun provideWeeklyPlannerService(): WeeklyPlannerService = ServiceProvider.provideOrderRepository()
