#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and the ids it pins into ids.xml): every resource that res/ defines
and that one of the project's resource classes numbers is pinned to that number, so aapt's R and those
classes agree. Run from the project's root after adding resources."""
import collections, glob, os, re

CLASSES = ['com/lanleza/aivoice/AppResources.java', 'com/veltatix/base/AppResources.java',
           'com/veltatix/business/AppResources.java', 'com/veltatix/myvideo/VeltatixResources.java']
RES = 'src/main/res'
ids = {}
for f in CLASSES:
    kind = None
    for line in open('src/main/java/' + f, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = {'ViewIds': 'id'}.get(m.group(1), m.group(1))
            continue
        m = re.match(r'\s*public static (?:final )?int (\w+) = (-?\d+|0x[0-9a-fA-F]+);', line)
        # Not pinned: Debian's aapt (v1) must give attr the first type id (0x01, else "First type is not
        # attr!"), which the classes give anim; the code reads attr, anim and styleable through aapt's R only.
        if m and kind and kind not in ('styleable', 'attr', 'anim'):
            ids[(kind, m.group(1))] = int(m.group(2), 0)

defined = set()
used_ids = set()
for path in glob.glob(RES + '/*/*'):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    name = os.path.splitext(os.path.basename(path))[0].split('.')[0]
    text = open(path, encoding='utf-8', errors='replace').read()
    used_ids.update(re.findall(r'@\+id/(\w+)', text))
    if folder != 'values':
        defined.add((folder, name))
        continue
    if os.path.basename(path) in ('public.xml', 'ids.xml'):
        continue
    for tag, n in re.findall(r'<(string-array|integer-array|string|color|dimen|style|attr|array|plurals|bool|integer|item|declare-styleable)\s[^>]*\bname="([^"]+)"', text):
        kind = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
        if kind == 'item':
            m = re.search(r'<item\b[^>]*name="%s"[^>]*type="(\w+)"|<item\b[^>]*type="(\w+)"[^>]*name="%s"' % (re.escape(n), re.escape(n)), text)
            if not m:
                continue
            kind = m.group(1) or m.group(2)
        if kind == 'declare-styleable':
            continue
        defined.add((kind, n.replace('.', '_')))
        if kind == 'style':
            defined.add((kind, n))
pinned_ids = sorted(n for n in used_ids if ('id', n) in ids)
for n in pinned_ids:
    defined.add(('id', n))
rows = []
for kind, name in sorted(defined, key=lambda k: ids.get((k[0], k[1].replace('.', '_')), 0)):
    v = ids.get((kind, name.replace('.', '_')))
    if v is not None and (kind != 'style' or '.' in name or (kind, name.replace('_', '.')) not in defined or name == name.replace('_', '.')):
        rows.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, name, v))
rows = sorted(set(rows), key=lambda r: r.split('id="')[1])
with open(RES + '/values/public.xml', 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by .ci/public_xml.py: ids the project\'s resource classes give. -->\n<resources>\n')
    out.write('\n'.join(rows) + '\n</resources>\n')
with open(RES + '/values/ids.xml', 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    out.write(''.join('    <item type="id" name="%s" />\n' % n for n in pinned_ids))
    out.write('</resources>\n')
print(len(rows), 'pinned,', len(pinned_ids), 'ids')
