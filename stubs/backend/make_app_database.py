#!/usr/bin/env python3
"""Fills the database that ships with the app (src/main/assets/databases/app_database.db) with the
reference data the app reads before its first sync: the user roles that the sync worker stores
(DBSyncWorker) and the property types, area units, currencies and live locations that the backend
replacement's seed (seed.json) serves. The tables stay as Room creates them, at version 1, as
RoomAssetDatabase opens the file. Run from the project's folder: python3 stubs/backend/make_app_database.py
"""
import json, re, sqlite3

DATABASE = "src/main/assets/databases/app_database.db"
SEED = "stubs/backend/seed.json"
SYNC_WORKER = "src/main/java/com/ixrotor/main/utils/customworker/DBSyncWorker.java"
# table: (the seed's list, its keys in the order of the table's columns)
TABLES = {
    "property_types": ("propertyTypes", ["typeId", "parentId", "order", "htaccessLang1", "htAccessLang2", "titleLang1", "titleLang2"]),
    "area_units": ("areaUnits", ["unitId", "code", "titleLang1", "titleLang2", "squareFeet"]),
    "currency_units": ("currencies", ["currencyId", "bankCode", "titleLang1", "titleLang2", "rate"]),
    "locations": ("locations", ["locationId", "cityId", "parentId", "titleLang1", "titleLang2", "cityTitleLang1", "cityTitleLang2",
                                "locationKey", "locationSlug", "level", "propertyCount", "latitude", "longitude", "breadCrumb",
                                "locationBreadCrumbMapLang1", "locationBreadCrumbMapLang2"]),
}

seed = json.load(open(SEED, encoding="utf-8"))
text = '"((?:[^"\\\\]|\\\\.)*)"'
roles = [(int(role_id), *(json.loads('"' + value + '"') for value in values))
         for role_id, *values in re.findall(r"new UserRoles\((\d+), " + ", ".join([text] * 4) + r"\)",
                                            open(SYNC_WORKER, encoding="utf-8").read())]
db = sqlite3.connect(DATABASE)
db.execute("DELETE FROM user_roles")
db.executemany("INSERT INTO user_roles VALUES (?, ?, ?, ?, ?)", roles)
for table, (name, keys) in TABLES.items():
    db.execute("DELETE FROM " + table)
    rows = [[row.get(key) for key in keys] for row in seed[name] if "deletedAt" not in row]
    db.executemany("INSERT INTO %s VALUES (%s)" % (table, ", ".join("?" * len(keys))), rows)
db.commit()
db.execute("VACUUM")
db.close()
print("%s: %d roles, %s" % (DATABASE, len(roles), ", ".join("%d %s" % (sum("deletedAt" not in row for row in seed[name]), table)
                                                          for table, (name, _) in TABLES.items())))
