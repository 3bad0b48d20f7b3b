#!/usr/bin/env python3
"""Writes src/main/assets/shop_list.db: the Essentials catalogue (SAMPLE content) that
shoplist.DataBaseHelper copies on first run. Table shop_list(id, cat_eng, item_eng), as its
queries use; user_version 3 = the helper's version, so the copy is opened without an upgrade.
Run: python3 build/tools/make-shoplist-db.py"""
import os, sqlite3

OUT = os.path.join(os.path.dirname(__file__), "../../src/main/assets/shop_list.db")
CATALOGUE = {
    "Vegetables": ["Tomato", "Onion", "Potato", "Brinjal", "Cabbage", "Green chilli"],
    "Fruits": ["Banana", "Apple", "Mango", "Grapes", "Orange"],
    "Grocery": ["Rice", "Wheat flour", "Sugar", "Tur dal", "Salt", "Groundnut oil"],
    "Dairy": ["Milk", "Curd", "Butter", "Paneer"],
    "Household": ["Soap", "Detergent", "Toothpaste", "Matchbox"],
}

if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
db.execute("PRAGMA page_size = 1024")
db.execute("CREATE TABLE android_metadata (locale TEXT)")
db.execute("INSERT INTO android_metadata VALUES ('en_US')")
db.execute("CREATE TABLE shop_list (id INTEGER PRIMARY KEY AUTOINCREMENT, cat_eng TEXT, item_eng TEXT)")
for cat, items in CATALOGUE.items():
    db.executemany("INSERT INTO shop_list (cat_eng, item_eng) VALUES (?, ?)", [(cat, i) for i in items])
db.execute("PRAGMA user_version = 3")
db.commit()
db.execute("VACUUM")
db.close()
