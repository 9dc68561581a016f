#!/usr/bin/env python3
"""Writes OUT/values/public.xml, which pins the resource ids of the first commit's R tables.

The decompiled R tables under src/main/java (R$<type>.java files, and R.java files with nested
type classes) stay out of the build, but they hold the ids the app was built with. This pins each
of those (type, name, id) that one of the resource dirs given after OUT defines, except the type
numbered 0x01 (anim), which aapt 1 keeps for attr; aapt numbers the other resources around them.
Ids are also declared here, since aapt 1 adds a layout's @+id only after placing the public ones.
Usage: public_ids.py OUT RES_DIR...
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

COMMENT = re.compile(r'//[^\n]*|/\*[\s\S]*?\*/')
FIELD = re.compile(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
NESTED = re.compile(r'\bclass\s+(\w+)\s*\{([^{}]*)\}')
FILE_TYPES = {'anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout', 'menu',
              'mipmap', 'raw', 'transition', 'xml'}
VALUE_TAGS = {'string-array': 'array', 'integer-array': 'array', 'array': 'array'}
NEW_ID = re.compile(rb'@\+id/(\w+)')


def first_commit_ids(src):
    ids = {}
    for d, _, files in os.walk(src):
        for f in files:
            if not (f.startswith('R$') and f.endswith('.java') or f == 'R.java'):
                continue
            text = COMMENT.sub(' ', open(os.path.join(d, f), encoding='utf-8').read())
            parts = [(f[2:-5], text)] if f != 'R.java' else NESTED.findall(text)
            for rtype, body in parts:
                for name, value in FIELD.findall(body):
                    ids.setdefault((rtype, name), int(value, 0))
    return ids


def defined(res_dirs):
    names = set()
    for res in res_dirs:
        for sub in os.listdir(res):
            rtype, path = sub.split('-')[0], os.path.join(res, sub)
            for f in os.listdir(path):
                p = os.path.join(path, f)
                if rtype in FILE_TYPES:
                    names.add((rtype, f.split('.')[0]))
                if not f.endswith('.xml'):
                    continue
                names.update(('id', n.decode()) for n in NEW_ID.findall(open(p, 'rb').read()))
                if rtype != 'values':
                    continue
                for e in ET.parse(p).getroot():
                    name = e.get('name')
                    if name is None or not isinstance(e.tag, str):
                        continue
                    t = e.get('type') if e.tag == 'item' else VALUE_TAGS.get(e.tag, e.tag)
                    names.add((t, name))
    return names


def main():
    out, res_dirs = sys.argv[1], [d for d in sys.argv[2:] if d]
    ids, names = first_commit_ids('src/main/java'), defined(res_dirs)
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    # aapt 1 needs attr as type 0x01, so the type that held 0x01 (anim) cannot keep its ids
    pinned = sorted((v, t, n) for (t, n), v in ids.items() if (t, n) in names and v >> 16 & 0xff != 1)
    with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n')
        for v, t, n in pinned:
            f.write(f'  <public type="{t}" name="{n}" id="0x{v:08x}"/>\n')
            if t == 'id':
                f.write(f'  <item type="id" name="{n}"/>\n')
        f.write('</resources>\n')
    print(f'public.xml: {len(pinned)} of the first commit\'s {len(ids)} ids pinned')


main()
